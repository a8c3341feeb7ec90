/*
 * Stores a list of links (url, two dates, size, content and sometimes title) and a word index in a
 * database file, reached through the JDBC-ODBC bridge. Each database method opens its own
 * connection from the static dbFileName, so that field must be set first. Words are spread over 27
 * tables chosen by tableNameFor from the first letter, and each row keeps comma-led lists of pages
 * and matching frequencies. dumpWords reads a word's stored lists and hands them, with the new
 * ones, to mergePagesAndFreqs. It then writes back the result that the merge leaves in the shared
 * static pagesOut and freqOut, which must be cleared between words. Most database errors are
 * caught and printed rather than thrown.
 */
package valrevan;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

//Main Database Helper Class
public class DatabaseHelper {

        /**
         * Shared by all instances and static methods, and every connection URL is built from it.
         * It must be set before any database call, or trim() throws and the method's outer catch
         * only prints the error.
         */
        public static String dbFileName;

public String get_filename(){
        return dbFileName;
    }



    /**
     * An instance setter for a static field, so setting it on any instance changes the file used
     * by all of them.
     */
    public void set_filename(String s){
        dbFileName=s;
    }

    /**
     * Output of mergePagesAndFreqs, which only appends to it (",page" for each kept entry), so
     * callers clear it before each merge. dumpWords clears it after every word.
     */
    public static String pagesOut = "";
    public static String freqOut = "";


    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String quote(String value){
        // String.valueOf turns a null value into the text null, so a missing array entry is stored
        // as that word rather than as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }


    /**
     * Joins old and new comma-led lists of pages and their frequencies, where the same index pairs
     * a page with its frequency. It sorts the pairs by frequency from high to low, drops later
     * repeats of a page (ignoring case), and appends the result to pagesOut and freqOut. Example:
     * fOld ",3,1", pOld ",7,9", fNew ",5" and pNew ",9" give the pairs 7:3, 9:1 and 9:5. Sorting
     * yields 9:5, 7:3, 9:1, and the second 9 is dropped, so ",9,7" and ",5,3" are appended.
     * Frequencies of a repeated page are not added together; only the highest one is kept.
     */
    public static void mergePagesAndFreqs(String fOld,String fNew,String pOld,String pNew){



        // Both new lists must start with a separator, because the first character is dropped
        // unchecked. An empty new string throws here.
        fNew = fNew.substring(1); // Remove the first comma
        pNew = pNew.substring(1);

        String pt = pNew;
        String ft = fNew;

        // The old lists are used only when pOld has non-blank text, and fOld is then assumed to
        // carry a leading comma as well. A null or empty pOld merges only the new pairs, which is
        // how dumpWords adds a word for the first time.
        if(pOld!=null&&!pOld.trim().equals("")){
        //Old freqency and pages are not empty
        //Therefore proceed

        fOld = fOld.substring(1);
        pOld = pOld.substring(1);

        pt =  pOld+","+pNew;
        ft =  fOld+","+fNew;

        }

        //if the old ones are empty
        //only the new ones are used

        String[] p = null;

        p = pt.split(",");

        String[] f = null;

        f = ft.split(",");


    // Diagnostic output only. Unequal counts are printed, and processing goes on.
    if(f.length!=p.length){
        System.out.println("flength "+f.length+" plength "+p.length+" f_old"+
                                "p_old"+"f_new"+"p_new");
        System.out.println("pt: "+pt);
        System.out.println("ft: "+ft);
        System.out.println("flength "+f.length+" plength "+p.length+" f_old"+
                                "p_old"+"f_new"+"p_new");
        System.out.println(fOld.length() +" f_old: "+fOld);
        System.out.println(pOld.length() +" p_old: "+pOld);
        System.out.println("f_new: "+fNew);
        System.out.println("p_new: "+pNew);

    }
         // Takes the smaller of the two counts so the sort below stays inside both arrays.
         int length = -1;

      if (f.length <= p.length) {

        length = f.length;
      }
      else if (f.length >= p.length) {

        length = p.length;

      }
      else{
          length = p.length;
      }

        String paget = "";
        String freqt = "";

        // Holds the largest frequency found so far for position i.
        int temp = 0;



        // A selection-style sort from high to low. Any later entry with a larger frequency is
        // swapped into position i and becomes the new value to beat, and its page moves with it.
        // So after the inner loop, position i holds the largest remaining frequency. Frequencies
        // are compared as ints, so each one must parse.
        for (int i = 0; i<=length-1; i++) {
         for (int j = i; j <=length-1; j++) {
             if(j==i){
                 temp=Integer.parseInt(f[i]);
             }

         if(Integer.parseInt(f[j])>temp){
         paget=f[j];
         freqt=p[j];
         f[j]=f[i];
         p[j]=p[i];
         f[i]=paget;
         p[i]=freqt;
         temp=Integer.parseInt(f[i]);
         }
           }


}

         String lastP1 = "";

         boolean go = true;


        // Keeps the first occurrence of each page, which after the sort is the entry with the
        // highest frequency. Later repeats are skipped by setting go to false.
        for (int i = 0; i <= f.length-1; i++) {
            for (int j = 0; j<i; j++) {
                try{
         if(p[i].equalsIgnoreCase(p[j])){go=false;break;}
                }
                catch(Exception ex){
                    System.out.println("The error was++++++++++++++++++++="+ex);
                }
            }



            if(go){ pagesOut = pagesOut+","+p[i]; freqOut = freqOut+","+f[i];



            }
            go = true;
            // At most 1001 entries, indexes 0 to 1000, are examined. The break comes only after
            // index 1000 has been appended.
            if(i==1000){break;}//Limit

            lastP1 = p[i];


        }


    }

    /**
     * Creates linklist, then one word table per letter plus etc1, matching the names tableNameFor
     * returns.
     */
    public static  void createTables() {

        String[] alpha = {
            "a1","b1","c1","d1","e1","f1","g1","h1","i1",
            "j1","k1","l1","m1","n1","o1","p1","q1","r1",
            "s1","t1","u1","v1","w1","x1","y1","z1","etc1"
        };


        try {

// Registers the JDBC-ODBC bridge driver. Every database method repeats this step and the URL
// building below.
Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");

String database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
// Writing methods open the file with READONLY=false, while printWordPages and loadLinks use
// READONLY=true.
database+= dbFileName.trim() + ";DriverID=22;READONLY=false}";

// Create a connection to database.

Connection con = DriverManager.getConnection(database ,"","");

System.out.println("Connected...");


            Statement s = con.createStatement();

            // If linklist already exists, this throws into the outer catch, which skips creating
            // every word table.
            s.execute("create table linklist (url text, date1 text, date2 text, size text, content Memo,title text)");

            int counter = 0;

            do {
            // Each word table is created in its own try, so a table that already exists is
            // reported and the loop moves on to the next name.
            try {
            s = con.createStatement();
            s.executeUpdate (" CREATE TABLE "+  alpha[counter] +
                                                      "(word text, page Memo, frequency Memo);");
            System.out.println("Table created."+alpha[counter]);
            s.close(); }
            catch (Exception e) {
      System.err.println ("Exception: --------table not created-> "+e.getMessage());
    }

                ++counter;
            }while(counter!=alpha.length);


            s.close();
            con.close();
    }
    catch (Exception e) {
      System.out.println ( "Error:-"+e);
    }




    }


    /**
     * Maps a word to its table by the first character. For example, "Apple" gives "a1", while
     * "3d", or any first character outside a to z, gives "etc1". An empty word throws at charAt.
     */
    public static  String tableNameFor(String wordis) {




            String tablename = "etc1";

            String[] alpha = {
            "a","b","c","d","e","f","g","h","i",
            "j","k","l","m","n","o","p","q","r",
            "s","t","u","v","w","x","y","z"
        };

            int count  = 0;

            // Only the first character counts, so a leading space would send the word to etc1.
            // dumpWords trims the word before calling this.
            String test = (wordis.toLowerCase().charAt(0)) + "";

            do{
            if(test.equals(alpha[count])){tablename =  test + "1"; break;}
            ++count;
             }
            while(count!=alpha.length);

            return tablename;

    }

    /**
     * Writes the parallel link arrays into linklist, with index j of each array forming one row.
     * It starts at index 0 and stops at the first null in link, so link must hold a null after its
     * last entry. Otherwise the loop reads past the array and the outer catch ends it.
     */
    public static  void insertLinks(String[] link,String[] link_date,String[] link_date_p,
             String[] link_fz, String[] link_cont) {

        try {

Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");


String database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
database+= dbFileName.trim() + ";DriverID=22;READONLY=false}";

// Create a connection to database.

Connection con = DriverManager.getConnection(database ,"","");
Statement s = con.createStatement();
System.out.println("Connected...");
String currentlink = "";

int j = 0;// URL,DATE,DATE_P,SIZE,CONTENTS
int real = 0;
do {
try {
// Index 0 drops and rebuilds the table, so every call replaces all stored links. This table has no
// title column. If the drop fails, the catch runs, and neither the table nor the first row is
// created.
if(j==0){
System.out.println("Adding link to database: " +j+": "+link[j]);
    s.executeUpdate ("drop table linklist;");
    s.execute("create table linklist (url text, date1 text, date2 text, size text, content Memo)");
    s.executeUpdate("insert into linklist(url,date1,date2,size,content)values('"+
                                                    quote(link[j])+"','"+
                                                    quote(link_date[j])+"','"+
                                                    quote(link_date_p[j])+"','"+
                                                    quote(link_fz[j])+"','"+
                                                    quote(link_cont[j])+"');");
}
else{
    // Counts the rows added after the first, used only for the log line.
    ++real;
    currentlink = link[j];



    System.out.println("Adding link to database: " +real+": "+link[j]);
    s = con.createStatement();
    s.executeUpdate("insert into linklist(url,date1,date2,size,content)values('"+
                                                    quote(link[j])+"','"+
                                                    quote(link_date[j])+"','"+
                                                    quote(link_date_p[j])+"','"+
                                                    quote(link_fz[j])+"','"+
                                                    quote(link_cont[j])+"');");
    System.out.println("Link added Successfully.");
}
}catch (Exception linkerror) {
    System.out.println("ERROR: Link not added:--> "+currentlink+
                                                          " :Because->"+linkerror.getMessage());

    // When an insert fails, a row holding only a fixed placeholder url is added in its place. If
    // that insert also fails, the error is just printed.
    try{
        s = con.createStatement();
        String null_st = "go434.434werwere343432weeqw323acdsdw2323cqweqwe33";
        s.executeUpdate("insert into linklist(url)values('"+
                                                    null_st+"');");
    }
    catch(Exception linkerror2){
        System.out.println("Fatal ERROR: Link not added:--> "+currentlink+
                                                          " :Because->"+linkerror2.getMessage());
    }

        }   //End of catch

// Being a do-while, the loop processes index 0 before any null check.
j++;

} while (link[j]!=null);






            s.close();
            con.close();

    } //End of the try method
    catch (Exception e) {
      System.err.println ("Exception: --------"+e.getMessage());
    }

    System.out.println("Finished");



    }//End of method


    /**
     * Works like insertLinks but adds a title column and takes an index range. It writes rows from
     * index from up to, but not including, to. from equal to to writes nothing, and from greater
     * than to runs until a null link. Only a range starting at 0 drops and recreates linklist;
     * other ranges append. link is read at index to after the last row, so the array needs that
     * index.
     */
    public static  void insertLinkRange(String[] title,String[] link,String[] link_date,String[] link_date_p, String[] link_fz, String[] link_cont,int from,int to) {

        try {

Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");


String database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
database+= dbFileName.trim() + ";DriverID=22;READONLY=false}";

// Create a connection to database.

Connection con = DriverManager.getConnection(database ,"","");
Statement s = con.createStatement();
System.out.println("Connected...");
String currentlink = "";

int j = from;// URL,DATE,DATE_P,SIZE,CONTENTS
        int real = 0;
while (j!=to) {
try {
if(j==0){
System.out.println("Adding link to database: " +j+": "+link[j]);
    s.executeUpdate ("drop table linklist;");
    s.execute("create table linklist (url text, date1 text, date2 text, size text, content Memo, title text)");
    s.executeUpdate("insert into linklist(url,date1,date2,size,content,title)values('"+
                                                    quote(link[j])+"','"+
                                                    quote(link_date[j])+"','"+
                                                    quote(link_date_p[j])+"','"+
                                                    quote(link_fz[j])+"','"+
                                                    quote(link_cont[j])+"','"+
                                                    quote(title[j])+"');");
}
else{
    ++real;
currentlink = link[j];



System.out.println("Adding link to database: " +real+": "+link[j]);
    s = con.createStatement();
    s.executeUpdate("insert into linklist(url,date1,date2,size,content,title)values('"+
                                                    quote(link[j])+"','"+
                                                    quote(link_date[j])+"','"+
                                                    quote(link_date_p[j])+"','"+
                                                    quote(link_fz[j])+"','"+
                                                    quote(link_cont[j])+"','"+
                                                    quote(title[j])+"');");
    System.out.println("Link added Successfully.");
}
}catch (Exception linkerror) {
    System.out.println("ERROR: Link not added:--> "+currentlink+
                                                          " :Because->"+linkerror.getMessage());

    try{
        s = con.createStatement();
        String null_st = "go434.434werwere343432weeqw323acdsdw2323cqweqwe33";
        s.executeUpdate("insert into linklist(url)values('"+
                                                    null_st+"');");
    }
    catch(Exception linkerror2){
        System.out.println("Fatal ERROR: Link not added:--> "+currentlink+
                                                          " :Because->"+linkerror2.getMessage());
    }

        }   //End of catch

j++;
// Stops at the first null link, even before reaching to.
if(link[j]==null){
    break;
}

}






            s.close();
            con.close();

    } //End of the try method
    catch (Exception e) {
      System.err.println ("Exception: --------"+e.getMessage());
    }

    System.out.println("Finished");



    }//End of method





    /**
     * A running total across all dumpWords calls. It is incremented before the word is stored, so
     * words that fail to store are counted too.
     */
    public static int totalWordsAdded = 0;

    /**
     * Adds or updates each word of the parallel arrays in its letter table. Entries start at index
     * 1 and end at the first null in word, so word[1] must be present and a null must follow the
     * last entry. freq[i] and pages[i] are the comma-led lists for that word, as
     * mergePagesAndFreqs expects. Words are trimmed and lowercased, so "Apple " and "apple" share
     * a row.
     */
    public static  void dumpWords(String[] word,String[] freq,String[] pages) {

    int wordadded = 0;
    ResultSet rs = null;

        try {

Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");


String database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
database+= dbFileName.trim() + ";DriverID=22;READONLY=false}";

// Create a connection to database.

Connection con = DriverManager.getConnection(database ,"","");

System.out.println("Connected...");

            int i = 1; //Start from one




        String page = "";
        String wordis = "";
        String frequency = "";
        String tablename = "";
        boolean repeat = false;


        Statement s = con.createStatement();

        s = con.createStatement();
         do{

         //add words here
wordis = word[i].trim().toLowerCase();
tablename = tableNameFor(wordis);

            ++wordadded;  //Each word

            ++totalWordsAdded;




            try{
           rs = null;
           // Column 2 is page and column 3 is frequency, in the order createTables defines them.
           rs = s.executeQuery("SELECT *FROM "+tablename+
                               " WHERE word ='"+quote(wordis)+"';");

           // When the word has no row, next returns false and the getString that follows fails.
           // Control then drops into the catch, which inserts the word instead.
           rs.next();

           mergePagesAndFreqs(rs.getString(3),freq[i], //Old f_p,
                              rs.getString(2),pages[i] //Old p_p,
                              );  // NEw f_p and p_p

           // repeat is true only while the update runs, so the catch can log a failed update,
           // together with the merged values, apart from a missing word. In both cases the catch
           // then inserts a row.
           repeat = true;

           s.executeUpdate("update "+tablename+" set page='"+quote(pagesOut)+"',"+
                           " frequency='"+quote(freqOut)+"' where word='"+quote(wordis)+"';");

           repeat = false;


            }

            catch(Exception e){
                try{
                 if(repeat){
                     System.out.println(e+" +++++++++++++++++++++++++++++++++++++++++++++++++=Sort Word error "+wordis+" ++++++ freqOut "+freqOut+" ++++++ pagesOut "+pagesOut);
                 }
                 // With nulls as the old lists, the merge uses only the new lists for this word.
                 mergePagesAndFreqs(null,freq[i], //Old f_p,
                              null,pages[i] //Old p_p,
                              );  // NEw f_p and p_p

                s.execute("insert into "+tablename
                    +"(word,page,frequency)values('"+
                       quote(wordis)+"','"+quote(pagesOut)+"','"+quote(freqOut)+"');");
                            rs = null;
                            rs = s.executeQuery("SELECT *FROM "+tablename+
                                                " WHERE word ='"+quote(wordis)+"';");
                            rs.next();


                }
                catch(Exception e2){
                    System.out.println("ERROR: word not added:--> "+wordis+
                                                          " :Because->"+e2.getMessage());
                }



            }

            //**************next one in the words array**************
            ++i;
            // Clears the shared merge output so the next word does not inherit this word's lists.
            pagesOut = "";
            freqOut = "";
         }while(word[i]!=null);

         //**************this loop adds word to tables*************

        System.out.println("Total word added= "+totalWordsAdded+"================================");
        System.out.println("Word added this dump= "+wordadded+"================================");

            s.close();
            con.close();

    } //End of the try method
    catch (Exception e) {
      System.err.println ("Exception(out): --------"+e.getMessage());
    }

    }



     /**
      * Looks up the fixed word "advertise" in table a1 over a read-only connection, prints its
      * stored lists and runs them through the merge. The result stays in pagesOut and freqOut only
      * until they are cleared below.
      */
     public static  void printWordPages() {

    int wordadded = 0;
    ResultSet rs = null;

        try {

Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");


String database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
database+= dbFileName.trim() + ";DriverID=22;READONLY=true}";

// Create a connection to database.

Connection con = DriverManager.getConnection(database ,"","");

System.out.println("Connected...");

            int i = 1; //Start from one




        String page = "";
        String wordis = "";
        String frequency = "";
        String tablename = "a1";


        Statement s = con.createStatement();

        s = con.createStatement();

wordis = "advertise";








            try{
           rs = null;
           rs = s.executeQuery("SELECT *FROM "+tablename+
                               " WHERE word ='"+wordis+"';");

           // This next moves onto the first matching row, and the loop's own next moves past it.
           // As a result, only the second and later matching rows are concatenated.
           rs.next();
     pagesOut  = "";

           String p = "";
              String f = "";

           String test1 = "";
           String test2 = "";

           while(rs.next()){
           test1 = rs.getString(2);//PAges Of the kw
           test2 = rs.getString(3);
           // Each stored list starts with a comma, so plain concatenation keeps the comma-led
           // format.
           p  = p + test1;
           f = f + test2;
           System.out.println("--->> "+rs.getString(1)+" "+test1);
           System.out.println(test2);
           test1 = "";
           test2 = "";
           }

           System.out.println("Page: "+p);
           System.out.println("Freq: "+f);

           // The merge ignores empty old lists, so this only sorts the concatenated lists and
           // removes repeats.
           mergePagesAndFreqs("",f,
                              "",p
                              );  // NEw f_p and p_p

           System.out.println("test ting");


            }//This may hit an exception if the words is not found
             //dont worry about the previous values

            catch(Exception e){
                try{
                 System.out.println("Step 1 ERROR: word not added:--> "+wordis+
                                                          " :Because->"+e.getMessage());


                }
                catch(Exception e2){
                    System.out.println("ERROR: word not added:--> "+wordis+
                                                          " :Because->"+e2.getMessage());
                }



            }

            ++i;
            pagesOut = "";
            freqOut = "";


        System.out.println("Total word added= "+totalWordsAdded+"================================");
        System.out.println("Word added this dump= "+wordadded+"================================");

            s.close();
            con.close();

    } //End of the try method
    catch (Exception e) {
      System.err.println ("Exception: --------vb"+e.getMessage());
    }

    }








    /**
     * An instance entry point that passes the arrays straight to the static dumpWords.
     */
    public  void database_dump_main(String[] word,String[] freq,String[] pages){
       dumpWords(word,freq,pages);
   }


     /**
      * Reads every linklist row over a read-only connection and prints each url with a running
      * count. Nothing is returned or kept, and columns 4 and 5 are read and discarded.
      */
     public static void loadLinks(){

         ResultSet rs = null;


        try{

Class.forName ("sun.jdbc.odbc.JdbcOdbcDriver");


String database = "jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
database+= dbFileName.trim() + ";DriverID=22;READONLY=true}";

// Create a connection to database.

Connection con = DriverManager.getConnection(database ,"","");
Statement s = con.createStatement();
            s = con.createStatement();
            System.out.println("+++++++++++++Connected...++++++++++++++++++");
            String currentlink = "";

            int count = 0;

            try {
            System.out.println("Loading Links...");

            String link_url = "";

            s.execute("select *From linklist");
           rs = s.getResultSet();
           while(rs.next()){
           link_url = rs.getString(1);


           rs.getString(4);
           rs.getString(5);

           System.out.println(count+" Adding Link to array: "+link_url);
           count++;
           }

            s.close();
            con.close();

            }catch (Exception linkerror) {
        System.out.println("ERROR: Link not added:--> "+currentlink+
                                                          " :Because->"+linkerror.getMessage()+"  "+count);

    } //Exception linkerror
        }
        catch(Exception ecatch){
             System.err.println ("Exception: --------"+ecatch.getMessage());
             System.out.println("---->>>>c"+ecatch.getMessage());
        }
     }

/**
 * Runs the merge once on sample lists in which page 4323 occurs more than once. The merged lists
 * are left in pagesOut and freqOut without being printed.
 */
public static void main(String [] j ){

        DatabaseHelper d = new DatabaseHelper();

        String f_old = ",100,6,5,3,2,2,2,2,2,2,2,2,2,2,2,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1";
        String f_new = ",100,5";
        String p_old = ",4323,1032,1016,979,991,675,1026,50,1035,1036,1037,2126,2362,985,990,989,119,128,992,996,998,999,1002,1007,1013,245,1019,1025,257,1027,1029,266,1034,328,360,369,547,1062,1151,1170,1496,1499,1513,1603,1782,76,2347,978,2451,2696,2727,2729,2816,2849,2868,2,4323,83,117";
        String p_new = ",4323,1016";



        mergePagesAndFreqs(f_old,f_new,p_old,p_new);
    }

 /**
  * Adds increment to the frequency of page linkcount when that page is the last entry of pages_c;
  * otherwise it appends linkcount with frequency increment. Example: with pages_c ",4,7" and
  * pages_f ",1,3", linkcount 7 and increment 2 turn the frequencies into ",1,5". With linkcount 9,
  * the lists become ",4,7,9" and ",1,3,2". Only the last entry is compared, so an earlier
  * occurrence of the page is not found.
  */
 public static void updatePageFreq(int increment,String pages_c,String pages_f,int linkcount){

                  String page_now = pages_c;
                   String freq_now = pages_f;
                   String temp_page = ""; //to hold last value of page
                   String temp_freq = "";
                   // Ends up as one more than the number of digits in the last frequency, which
                   // covers that number plus its comma. The scan below skips the increment when it
                   // breaks at the comma.
                   int fr = 1;
                   //Disect the string page_now and freq_now and find the last

                   for(int i=freq_now.length()-1;i>=0;i--){
                      // Digits are taken from the end until the last comma. Both lists must end in
                      // a number, or parseInt below throws on an empty string.
                      if(!(freq_now.charAt(i)+"").equals(",")){

                       temp_freq += freq_now.charAt(i);


                      }
                      else{
                      break;}
                      ++fr;
                   }

                   for(int i=page_now.length()-1;i>=0;i--){
                      if(!(page_now.charAt(i)+"").equals(",")){

                       temp_page += page_now.charAt(i);

                      }
                      else{
                       break;//find the first comma and then break out of the loop
                      }
                   }


                   // The backward scans collected the digits in reverse, and the loops below
                   // reverse them again, so ",12" yields 12 rather than 21.
                   String last_page = "";
                   String last_freq = "";
                   //Last Pages Found


                   for(int i=temp_page.length()-1;i>=0;i--){
                       last_page += temp_page.charAt(i);
                   }

                   for(int i=temp_freq.length()-1;i>=0;i--){
                       last_freq += temp_freq.charAt(i);
                   }


                   if(Integer.parseInt(last_page)!=linkcount){

                       page_now += ","+linkcount;
                       freq_now += ","+increment;

                   }//No need to re-write the last comma here
                   else{

                       // fr becomes the index of the last comma. For ",1,3", length 4 minus fr 2
                       // gives 2, so the prefix ",1" is kept and the new sum is appended after a
                       // comma. A list with no comma makes this index -1, and substring throws.
                       fr = freq_now.length()-fr;
                       freq_now = freq_now.substring(0,fr) + "," + (Integer.parseInt(last_freq)+increment);
                       

                   }

                   // These assignments change only the local parameters. Java passes references by
                   // value, so the caller's strings stay unchanged and the result is visible only
                   // in the printed lines.
                   pages_c = page_now;
                   pages_f = freq_now;

                    System.out.println("pages_c "+ pages_c);
                    System.out.println("pages_f "+ pages_f);



    }


}
