/*
 * Crawls web pages character by character, building a weighted word index and a list of links, and
 * writes both to MySQL tables. crawl feeds each byte to processChar, which acts as a small state
 * machine. flushWord collects body words at weight 1; handleMetaTag and handleTitle add META
 * keywords, descriptions and titles at weight 10; handleHref passes href values to the
 * LinkCollector; handleScriptTag and the entity counter turn text capture off and on. Words sit in
 * three parallel arrays from index 1, where each frequencies and pages entry is a comma-led list
 * pairing a page number with its weight by position. currentPage must be set before each crawl,
 * and the flush paths write the arrays, clear them and move flushedCount forward.
 */
package valrevan;

import java.awt.BorderLayout;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JPanel;

/**
 * Extends JPanel only to carry the BorderLayout set in jbInit. All crawl state lives in mutable
 * instance fields that the methods below read and change.
 */
public class SiteCrawler extends JPanel 
{
  BorderLayout layout = new BorderLayout();
  
  private String sample = "Sample";
  
  // A store for the links gathered from the page
  LinkCollector linkStore;
  // A container for the database dump details
  DatabaseHelper sessionDb;

  public SiteCrawler()
  {
    // linkStore is created after jbInit inside the same try, so if jbInit throws, linkStore stays
    // null and every link method then fails.
    try
    {
    	// set up the panel layout
      jbInit();
      // instantiate the link store
      linkStore = new LinkCollector();
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  // position of the char being read from a page
  public int charIndex        = 0;
  // The page is logically broken into chunks of text and non text.
  // This var determine how to handle the character read from the page.
  public String capturing     = "yes";
  // The current page/link the engine is reading
  public int currentPage      = 0;
  // Set to 1 while the value of an href attribute is being read.
  public int inHref           = 0;
  // The last result returned by the link store when a link was added.
  public int lastResult       = 0;
  // Text gathered from a page, used for the page content summary.
  public String pageText      = "";
  // temp var for the href link currently being read.
  public String hrefBuffer    = "";
  // temp var for the word currently being read.
  public String wordBuffer    = "";
  // Set to 1 while inside a script or style block. If inside such a block the contents must be ignored.
  public int skipBlock        = 0;
  /**
   * Set to 1 when an '&' is read while capturing; text stays uncaptured until the next ';' outside
   * a script block resets it to 0 and turns capture back on, which drops entities such as &amp;.
   */
  public int ampersandCount  = 0;
  /**
   * Holds the characters of the page by charIndex position; the tag handlers look back up to seven
   * slots to match "<meta", "<title>", "href=\"" and "<scr"/"<sty". processChar grows it by half
   * when the next index reaches its length.
   */
  public String[] chars = new String[500];

  /*Array used to hold the words read from the page and added to the database.
   Since the 2 or more words may be the same they are checked if they already exist
   in the array and the number of times they are repeated are added to the frequency
   array (see below). if they don't exist the word is added to the words array.*/
  public String[] words   = new String[5600];
  // Word frequency for the page. see above. Frequency Index corresponds to word index.  
  public String[] frequencies = new String[5600];
  // Page(s) where the specific word was found. Corresponds to the words and frequencies index.
  public String[] pages   = new String[5600];
  // Does the page contain META tags?
  public boolean   meta        = false;
  // Place holder for - Value of current META tag
  public String  meta_value   = "";
  // Place holder for - Type of current META tag
  public String  meta_type    = "empty";
  // Database host ip address
  public String dbHost        = "";
  // Database username 
  public String dbUser        = "";
  // Database password
  public String password      = "";
  // Database name
  public String dbName        = "";
  // File name used by the dump session
  public static String fileName; 

  /**
   * Used by cleanWordBuffer to blank a word that is, ignoring case, exactly one of the filtered
   * tokens; any other word comes back unchanged.
   */
  public String clearIfEquals(String wordis,String isit)
  {
	  if (wordis.toLowerCase().equals(isit.toLowerCase())){
		  wordis ="";
	  }
	  return wordis;
  }
  /*utility to strip characters from a string*/
  public String stripChar(String wordis,char tostrip){
	  // Builds a new string from every character that differs from tostrip, e.g. stripChar("a.b.",
	  // '.') gives "ab"; an empty input gives "".
	  String strippedword = "";
	  for (int i = 0 ; i < wordis.length() ; i++){
		  if (!(wordis.charAt(i)==tostrip)){
			  strippedword = strippedword + wordis.charAt(i);
		  }
	  }
	  return strippedword;
  }
  /*Utility to increment a string number by one. Used to check if word already exists in a page
   and so increment the frequency by one. */
  public String incrementTrailingNumber(String testword)
  {
	  String number = "";
	  String numreal = "";
	  int length = 0;
	  //begin reading end of string backwards gathering the numbers till a character is found.
	  for (int i = testword.length()-1;i >= 0 ;i --){
		  if (!(testword.charAt(i)==',')){
			  length = length +1;
			  number = number + testword.charAt(i);
		  }else{break;}			   
	  }
	  //The number is found in reverse so numreal will read it right to left the right way.
	  for (int i = number.length()-1; i >= 0;i --){
		  numreal = numreal + number.charAt(i);
	  }
	  //add 1 and concatenate the new number to testword
	  number =Integer.toString(Integer.parseInt(numreal)+1);
	  testword = testword.substring(0,testword.length()-length) + number;
	  return testword;	  
  }
  // Absolute link resolver
  public String resolveLink(String linkto,String index)
  {
	  if (linkto.length()!=0){
		  if (linkto.charAt(0) == '/'){
			 linkto = index + linkto;
		  }
	  }
	  return linkto;
  }
  // Utility for increasing the size of an array
  public  Object growArray(Object a)
  {
	    Class cl = a.getClass();
	    if (!cl.isArray()) return null;
	    int length = Array.getLength(a);
	    int newLength = length + (length >> 1);
	    Class componentType = a.getClass().getComponentType();
	    Object newArray = Array.newInstance(componentType, newLength);
	    System.arraycopy(a, 0, newArray, 0, length);
	    return newArray;
  }
  // Increment word frequency function
  public void updateFrequency(int counter,int increment){
	  String page_now = pages[counter];
	  String freq_now = frequencies[counter]; 
	  String temp_page = "";
	  String temp_freq = "";
	  // fr starts at 1 so that, once the digits are counted, it also covers the comma before them;
	  // for ",2,5" it ends at 2, and length 4 minus 2 keeps ",2".
	  int fr = 1;
	  //read through the frequency variable backwards gathering the numeric characters till a comma is found
	  //count the number of characters that make up this number.
	  for (int i = freq_now.length()-1 ; i >=0 ; i --){
		  if (freq_now.charAt(i) == ',') break;
		  temp_freq = temp_freq + freq_now.charAt(i);
		  fr = fr + 1;
	  }
	  //read through the page variable backwards gathering the numeric characters till a comma is found 
	  for (int i = page_now.length()-1 ; i >=0 ; i --){
		  if (page_now.charAt(i) == ',') break;
		  temp_page = temp_page + page_now.charAt(i);
	  }
	  String last_page = "";
	  String last_freq = "";
	  for (int i = temp_page.length()-1 ; i >=0 ; i --){last_page = last_page + temp_page.charAt(i);}
	  for (int i = temp_freq.length()-1 ; i >=0 ; i --){last_freq = last_freq + temp_freq.charAt(i);}
	    // Pages are only ever appended in visit order, so the tail entry is the last page this
	    // word was seen on. An empty or non-numeric tail throws here, which addWord catches.
	    if (Integer.parseInt(last_page) != currentPage){ //-----not on same page as word occurrence.
	    	 page_now = pages[counter] +","+currentPage;
	    	 freq_now = freq_now +","+increment;
	    }else{ //-----on same page as word occurrence
	    	fr = freq_now.length()-fr;
	    	freq_now = freq_now.substring(0,fr) + ","+(Integer.parseInt(last_freq) + increment);}
	    pages[counter] = page_now;
	    frequencies[counter] = freq_now;
  }
  // Adding a word to the store  
  public int addWord(String current,int count,int increment)
  {
    // make sure we are on the same plane
    current = current.toLowerCase();
    // loop through the words adding the word incrementing the frequency if it already exists 
    boolean repeat = false;
    for (int i = 1 ; i <= count ; i ++){
    	if (words[i].toLowerCase().equals(current.toLowerCase())){
    	  repeat = true;
    	  // If the stored lists cannot be parsed, the slot is overwritten with the word and
    	  // "error" in both lists instead of failing the crawl.
    	  try{
    		  this.updateFrequency(i,increment);
    	  }catch (Exception ex){
    		  words[i] = current;
    		  pages[i] = "error";
    		  frequencies[i] = "error";
    	  }
    	  break;
    	 }
    }
    if (!repeat){
    	count = count + 1;
    	words[count] = current;
    	// The leading comma is part of the format; updateFrequency, mergeSorted and
    	// mergeSortedDedup all rely on it.
    	pages[count] = "," + currentPage;
    	frequencies[count] = ("," + increment);
    	
    }
    return count;
  }
  // Adds the words contained in the META tag to the word store.
  public int addMetaWords(int wordcount, String list_value)
  {
	  // list_value example= "sync fm, rocktonic, kottonmouth kings, flesh hed, dirty, digital"
	  String [] meta_list = null;
	  // If the META type is description it must be added to the description var to be added later to the page content.
	  if (meta_type.equals("d")) description = list_value.substring(1);
	  // Seperate the words in the value i.e "sync", "fm" , "rocktonic. "
	  if (meta_type.equals("k")){
		  meta_list = list_value.split(",");
	  }else{
		  meta_list = list_value.split(" ");  
	  }
	  // validate the word and add it to the word store
	  for (int i = 0 ; i <= meta_list.length-1 ; i ++){
		  if (meta_list[i] != null & meta_list[i].trim().length() != 0){
			  meta_list[i] = stripChar(meta_list[i],'.');
			  meta_list[i] = stripChar(meta_list[i],'"');
			  meta_list[i] = stripChar(meta_list[i],',');
			  if(meta_list[i].trim().length() !=0){
				  //the last parameter in the function addWord is the weight of the word. 10 is the weight for a word contained in the meta tag.
				  wordcount = this.addWord(meta_list[i].trim(),wordcount,10);	
			  }
		  }
	  }
	  return wordcount;
  }
  /**
   * Holds the content of the last description META tag read, without its leading quote.
   */
  public String description = "";
  // checks a page for meta tags, if found extracts the tag and calls the addMetaWords function.
  public int handleMetaTag(int counter,int wordcount)
  {
	  if (counter > 4)
  	  {
	  	 if (chars[counter-5].equals("<") & chars[counter-4].equals("m") & chars[counter-3].equals("e") & chars[counter-2].equals("t") & chars[counter-1].equals("a")) 
	  	 {
	  		 meta = true;
	  	 }
  	  }
	  // The '>' test comes before the append below and clears meta, so '>' never reaches
	  // meta_value. A META tag without "des" or "key" still reaches addMetaWords, but with an
	  // empty value.
	  if (meta & chars[counter].equals(">"))
      {
		  wordcount = this.addMetaWords(wordcount,meta_value);
		  meta_value = "";
		  meta_type  = "empty";
		  meta = false;
      }
  	  if (meta) 
  	  {
  		  if (meta_type.equals("empty")){
	  	     if (counter > 4)
	  	     {
	  	       if ((chars[counter-3].toLowerCase().equals("d")) & (chars[counter-2].equals("e")) & (chars[counter-1].equals("s")))	
	  	       {
	  		     meta_type = "d";
	  	       }
	  	       if ((chars[counter-3].toLowerCase().equals("k")) & (chars[counter-2].equals("e")) & (chars[counter-1].equals("y")))	
	  	       {
	  	    	 meta_type = "k";
	  	    	 System.out.println("meta tag found=======keyword");
	  	       }
	  	     }
  		  }else{
  			meta_value = meta_value + chars[counter];
  			if (meta_value.endsWith("content=")) meta_value = "";
  		  }
      }
	  return wordcount;
  }
  /**
   * title is true between "<title>" and the next '<'; title_value collects the characters in
   * between.
   */
  boolean title     = false;
  String title_value= "";
  /*same approach as in handleMetaTag function*/
  public int handleTitle(int counter,int wordcount)
  {
	  if (counter > 6)
  	  {
	  	 if (chars[counter-7].equals("<") & chars[counter-6].toLowerCase().equals("t") & chars[counter-5].toLowerCase().equals("i") & chars[counter-4].toLowerCase().equals("t") & chars[counter-3].toLowerCase().equals("l") & 
	  	 chars[counter-2].toLowerCase().equals("e") & chars[counter-1].toLowerCase().equals(">")) 
	  	 {
	  		 title = true;
	  	 }
  	  }
  	  if (title) title_value = title_value + chars[counter];	 
	  if (title & chars[counter].equals("<"))
	  {
		  title_value = title_value.substring(0,title_value.length()-1);
		  title_value = stripChar(title_value,'\'');
		  wordcount = this.addMetaWords(wordcount,title_value);
		  linkStore.setName(currentPage, title_value);
		  title = false;
		  title_value = "";
	  }
	  return wordcount;
  }  
  /**
   * fileName is static, so the name set here is shared by every SiteCrawler instance and is what
   * createSession later uses.
   */
  public void setFilters(String ext_ig_list,String url_ig_list,String filename_val)
  {
	  linkStore.setIndexes(ext_ig_list);
	  linkStore.setExcluded(url_ig_list);
	  this.fileName = filename_val;
  }
  public void reserved()
  {
	  
  }
  public boolean isIgnored(String value){
	  return linkStore.isExcluded(value);
  }
  // the href tag contains the links the crawler follows. This method copies the first instance of the href link to a container.
  // the link is then added to the link store
  public void handleHref(int counter,String cha)
  {
	  if (counter > 6)
	  {
	    if (chars[counter-6].equalsIgnoreCase("h") & chars[counter-5].equalsIgnoreCase("r") & chars[counter-4].equalsIgnoreCase("e")
		&chars[counter-3].equalsIgnoreCase("f") & chars[counter-2].equalsIgnoreCase("=") & chars[counter-1].equals("\"")) 
		{
		   inHref = 1;	
		}
	  }
	  if (inHref == 1 & cha.equals("\"") )
	  {
		 inHref = 0;
		 try
		 {
		  lastResult = linkStore.addLink(hrefBuffer);
		 }catch (Exception e){
			 System.out.println("Link error "+hrefBuffer+"(hrefBuffer) "+lastResult+"(lastResult)");
          }
		 hrefBuffer = "";
	  }
	  if (inHref == 1)
      {
		  hrefBuffer = hrefBuffer + cha;  
      }
  }
  // tracks whether the reader is inside a script or style block
  public void handleScriptTag(int counter, String cha)
  {
	  if (counter > 2)
	  {
	    if (
	    (chars[counter-2].equals("<"))&
	    (chars[counter-1].equals("/"))&
	    (cha.toLowerCase().equals("s"))     
	       ){
	       skipBlock = 0;
	    }
		if (
		   (chars[counter-3].equals("<")) &
		   (chars[counter-2].toLowerCase().equals("s")) &
		   ((chars[counter-1].toLowerCase().equals("c") & cha.toLowerCase().equals("r")) || (chars[counter-1].toLowerCase().equals("t") & cha.toLowerCase().equals("y")))
		   )
	    {
		   skipBlock = 1;
	    }
	    else if (cha.equals(">")& skipBlock != 1)
	    {
		  capturing = "yes";
	    }
	  }
  }
  // cleans the current word before it is added to the store
  public void  cleanWordBuffer()
  {
	  wordBuffer = stripChar(wordBuffer, '\'');
	  wordBuffer = stripChar(wordBuffer, ',');
	  wordBuffer = stripChar(wordBuffer, ':');
	  wordBuffer = stripChar(wordBuffer, '|');
	  wordBuffer = stripChar(wordBuffer, '\'');
	  wordBuffer = stripChar(wordBuffer, '/');
	  wordBuffer = stripChar(wordBuffer, '?');
	  wordBuffer = stripChar(wordBuffer, '!');
	  wordBuffer = stripChar(wordBuffer, '"');
	  wordBuffer = stripChar(wordBuffer, '(');
	  wordBuffer = stripChar(wordBuffer, ')');
	  wordBuffer = stripChar(wordBuffer, ';');
	  wordBuffer = stripChar(wordBuffer, '\'');  
	  wordBuffer = this.clearIfEquals(wordBuffer,"|");
	  wordBuffer = this.clearIfEquals(wordBuffer,".");
	  wordBuffer = this.clearIfEquals(wordBuffer,"-");
	  wordBuffer = this.clearIfEquals(wordBuffer,"a");
  }  
//adding words to the word store
  public int flushWord(int counter, String cha,int wordcount){
	  if (!(cha.trim().length() == 0) & !cha.equals(">")) wordBuffer = wordBuffer + cha;
	  if (chars[counter].trim().length() == 0||cha.equals(">"))
	  {
		  cleanWordBuffer();
		  if (!(wordBuffer.length() == 0)&!(wordBuffer.trim().length() == 0))
	      {
			 if (wordBuffer.charAt(wordBuffer.length()-1) == '.'){
			     wordBuffer = wordBuffer.substring(0,wordBuffer.length()-1);
			 }
			 pageText = pageText + " " + wordBuffer;
			 wordcount = addWord(wordBuffer,wordcount,1);
			 // This resets the shared charIndex, so after each stored word crawl starts writing
			 // chars from index 1 again. The look-back handlers therefore see only the characters
			 // read since the last word.
			 charIndex = 0;
			 wordBuffer = "";
	      }
	  }	  
	  return wordcount;
  }
  // checks the contents of each char to determine actions needing to occur
  public int processChar(String cha,int counter,int wordcount)
  {
   // counter goes up by at most one per call, so an equality check is enough to grow chars before
   // the write below would overflow it.
   if (counter == chars.length)
   {
	   chars = (String[])growArray(chars);
   }
   chars[counter] = cha;
   // In this class capturing is assigned only the literals "yes" and "no", which Java interns, so
   // this == test gives the same result as equals.
   if (cha.equals("&")& capturing == "yes"){ampersandCount = ampersandCount+1; capturing = "no";}
   if (cha.equals("<")){capturing = "no";}
   if ((capturing.equals("yes")||(cha.equals(">")))){ wordcount = this.flushWord(counter,cha,wordcount);}
   
   wordcount = handleMetaTag(counter,wordcount);
   
   this.handleHref(counter,cha);
   
   this.handleScriptTag(counter,cha);
   
   wordcount = this.handleTitle(counter,wordcount);
//   filter all the & ;
   
   if (cha.equals(";") & ampersandCount > 0 & skipBlock != 1){ capturing = "yes";ampersandCount = 0;}
   
   return wordcount;
  }
  // adds the words of a url file name to the store, eg. the parts "my", "test", "page.htm" of my-test-page.htm add the words my, test and page.
  public int addFileNameWords(int wordcount, String[] fname_words)
  {
	  String fname       = "";
	   for (int i = 0 ; i <= fname_words.length-1 ; i ++){ 
		 for (int j = 0 ; j <= fname_words[i].length()-1 ; j ++){
			 if ((fname_words[i].charAt(j) == '.' |
			 (fname_words[i].charAt(j) == '?'))){break;}
            	 fname = fname + fname_words[i].charAt(j);
         }
             System.out.println("file name: "+fname);
	         if (!(fname.trim().length() == 0)){
                 wordcount = this.addWord(fname,wordcount,15); 	
	         }
            fname = "";
	   }
	  return wordcount;
  }
  public int addUrlWords(int wordcount,String fname)
  {
         String[]  fname_list = null;
         String[]  temp       = null;
	     fname_list = fname.split("/");
	     for (int i = 0 ; i <= fname_list.length-1 ; i ++){
	    	 if(fname_list[i].trim().length() != 0){
             temp = fname_list[i].split("-");
	    	 if (temp.length > 1){
                wordcount = this.addFileNameWords(wordcount,temp);
	    	 }else{
	             temp = fname_list[i].split("_");
	        	 if (temp.length > 1){
	                wordcount = this.addFileNameWords(wordcount,temp);
	        	 }else{
           	        wordcount = this.addFileNameWords(wordcount,temp);
	        	 }
	    	 }
	    	 }
	     }
	     return wordcount;
  }
/*Dump methods themselves*/     
  public void createSession()
  {
	sessionDb = new DatabaseHelper();
	sessionDb.set_filename(fileName);
	System.out.println("++++++++++++++++++++The file name is: "+fileName);
  }
  public void resetSession()
  {
	DatabaseHelper.createTables();
  }
  public void dumpDatabase()
  {
	  sessionDb.database_dump_main(this.words,this.frequencies,this.pages);
  }
  /**
   * Writes the links from flushedCount to linkCount through DatabaseHelper, clears that range in
   * linkStore, and moves flushedCount up to linkCount so the next sync starts after them.
   */
  public void syncCounters(){
	  System.out.println("Before: "+flushedCount+"(flushedCount)"+lastResult+"(lastResult)"+linkCount+"(linkCount)");
	  DatabaseHelper.insertLinkRange(this.linkStore.getNames(),this.linkStore.getLinks(),this.linkStore.getDates(),this.linkStore.getDatePrints(),this.linkStore.getSizes(),this.linkStore.getExtras(),flushedCount,linkCount);
	  this.linkStore.clearRange(flushedCount,linkCount);
	  flushedCount = linkCount;
	  System.out.println("After: "+flushedCount+"(flushedCount)"+lastResult+"(lastResult)"+linkCount+"(linkCount)");
  }
  /**
   * flushedCount is the index of the first link not yet written to the database; linkCount is the
   * number of crawl calls made, raised at the end of each one.
   */
  public int flushedCount  = 0;
  public int linkCount     = 0;
  /**
   * Setting wordcount to 0 changes only the local copy, so the caller must reset its own count, as
   * crawl does. Word arrays are written and cleared before links are synced.
   */
  public void dumpAndReset(int wordcount)
  {
	  System.out.println("Wordcount ="+wordcount+"+++++++++++++++++++++++++++++++++++++++++++++++++++++++=");
	  this.dumpDatabase();
	  wordcount = 0;
      this.clearArray(words);
      this.clearArray(frequencies);
      this.clearArray(pages);
      this.syncCounters();
	  System.out.println("Compleate ="+wordcount+"++++++++++++++++++++++++++++++++++++++++++++++++++++++++=");
  }
  public void incrementLinkCount(){linkCount = linkCount+1;}
  // reads a page char by char, adding its words and links to the stores
  public int crawl(String linkToCrawl,int wordcount,String script)
  {
  System.out.println(">>>>>>>>>>> lastResult: "+lastResult);
  URL u;
  try {
      u = new URL(linkToCrawl);
      try {
          // getContent already fetches the resource; a stream it returns is closed at once, and
          // the page is read again through openStream below.
          Object content = u.getContent();
          if (content instanceof InputStream) ((InputStream) content).close();
          wordcount = this.addUrlWords(wordcount,u.getFile());
          InputStream in = u.openStream();
          if (in != null) {
              // counter counts every character read from the page, while charIndex is the chars
              // position, which flushWord keeps resetting.
              int c, counter = 0;
    	      this.charIndex = 0;
              for (c = in.read(); c > 0 ; c = in.read())
              {
            	String cg = String.valueOf((char) c);
            	wordcount = this.processChar(cg,this.charIndex,wordcount);
                counter = counter + 1;
                charIndex = charIndex + 1;
                
                if ((wordcount != 0))
                if (wordcount >= 5000){
                	   if (script.equals("php")){
                       System.out.println("Before: "+flushedCount+"(flushedCount)"+lastResult+"(lastResult)"+linkCount+"(linkCount)");	                		  
                       System.out.println("Wordcount ="+wordcount+"+++++++++++++++++++++++++++++++++++++++++++++++++++++++=");
                       this.dumpWords();	            
                       this.insertLinksIncremental();  
                	   wordcount = 0;
                 	   this.clearArray(words);
                 	   this.clearArray(frequencies);
                 	   this.clearArray(pages);
   	               System.out.println("Compleate ="+wordcount+"++++++++++++++++++++++++++++++++++++++++++++++++++++++++=");
                  	   System.out.println("After: "+flushedCount+"(flushedCount)"+lastResult+"(lastResult)"+linkCount+"(linkCount)");
                	   }
                     if (script.equals("asp")){
                     this.dumpAndReset(wordcount);     
                     wordcount = 0;
                     }
                  if (script.equals("js")){
                  }
                }
              }
          System.out.println("Total Word read in this file: "+wordcount);
          System.out.println("Total characters read in this file: "+counter);
          in.close();
          }
        } catch (IOException ex1) {
          System.out.print("Url not found man ...wastin my time.");
        }
      } catch (MalformedURLException e){}
  // Builds the content summary from the middle of pageText, starting just after the first space at
  // or past the midpoint and ending at midpoint+160, with the first letter in upper case. For 1000
  // characters and a space at 503, that is characters 504 to 659. A shorter text throws, and the
  // whole pageText is stored instead.
  try{
  int start = pageText.length()/2;
  for (int i = pageText.length()/2 ; i < pageText.length(); i++){
	  if (pageText.charAt(i)==' '){
		  start = i;
		  break;
	  }
  }
  String cont = String.valueOf(pageText.substring(
		  start+1,pageText.length()/2 + 160).charAt(0)).toUpperCase()
		  + pageText.substring(start+1,pageText.length()/2 + 160).substring(1);
  setContent(currentPage, cont);
  }catch (Exception exp){
	  setContent(currentPage, pageText);
	  System.out.println("Exception for link content resolved: "+exp);
  }
  pageText = "";
  linkCount = linkCount + 1;
  System.out.println("linkto "+linkCount);
  return wordcount;
  }

	/**
	 * Each round finds the largest value (ties go to the later index), appends its index and sets
	 * it to 0, so "3,7,3" gives "1,2,0". skip becomes true only when every value left is 0, so
	 * zeros never get a rank. If no value is positive, rankis stays empty and substring(1) throws
	 * StringIndexOutOfBoundsException.
	 */
	public String rankIndices(String data)
	{
		 String rank = "";
		 String num   = "";
		 int temp = 0;
		 String[]   data2 = null;
		 data2 = data.split(",");
		 int high = 0;
		 int pos = 0;
		 String rankis = "";
		 boolean skip = false;
		 for (int i = 0 ; i <= data2.length-1 ; i ++){
			for (int j = 0 ; j <= data2.length-1 ; j ++){
				if (Integer.parseInt(data2[j]) >= high)
				{
					high = Integer.parseInt(data2[j]);
					pos = j;
                    if (Integer.parseInt(data2[j]) == 0)
                    {skip = true;
                    }else{
                    	skip = false;
                    }		
				}
			}
			if (!skip){rankis = rankis + "," + pos;}
			data2[pos] = "0";
		    pos = 0;
		    high = 0;
		 }
		rankis = rankis.substring(1);
	 return rankis;
	}
	/**
	 * Sorts the values ascending, then reads from the end until the first 0, giving the positive
	 * values in descending order: "2,0,5,1" gives "5,2,1". Zeros and negatives are left out. If
	 * none is positive, substring(0,-1) throws.
	 */
	public String sortFrequencies(String freq)
	{
	    String newfreq ="";
	    String[] data2    = null;
	    data2 = freq.split(",");
	    int[] data = new int[data2.length];
	    for (int i = 0 ;i <= data2.length-1 ; i ++ ){
	    	if (!(Integer.parseInt(data2[i])==0)){
	    		data[i] = Integer.parseInt(data2[i]);
	    	}
	    }
        Arrays.sort(data);
	    for (int i = data.length-1 ;i >= 0 ; i -- ){
	    	if (!(data[i]==0)){
	    			newfreq = newfreq + data[i] + ",";
	    	}else{break;}
	    }
	    newfreq = newfreq.substring(0,newfreq.length()-1);
	return newfreq;
	}
	/**
	 * For each position i of new_freq, appends the old frequency of every old page numbered i, or
	 * the new value if there is none: new "4,5,6", old page "1", old frequency "9" gives "4,9,6".
	 * Inputs must not start with a comma, since parseInt would fail on the empty first piece.
	 */
	public String mergeFrequencies(String new_freq,String old_page,String old_freq)
	{
	    String updated_freq = "";
	    String[] old_p = null;
	    old_p = old_page.split(",");
	    String[] old_f = null;
	    old_f = old_freq.split(",");
	    String[] new_nf = null;
	    new_nf = new_freq.split(",");
	    
	    for (int i = 0; i <= old_p.length-1 ; i ++){ 
	    }
	    String temp = "";
		for (int i = 0 ; i <= new_nf.length-1 ; i ++){
			//for each position use the old frequency of the page with that number if there is one,
			//else use the new frequency.
			temp = updated_freq;
			for(int j=0; j<= old_p.length-1 ; j ++ ){
			    if (Integer.parseInt(old_p[j]) == i){
                   	updated_freq  = updated_freq + "," +old_f[j];
			    }
			 }
			if (temp.equals(updated_freq)){
			   updated_freq  = updated_freq +","+new_nf[i];
			}
		}
		updated_freq = updated_freq.substring(1);
	return updated_freq;
	}
	/**
	 * mergeSorted and mergeSortedDedup append to these rather than replacing them, so they must be
	 * reset to "" before each word, as insertWords does.
	 */
	public String pageResult = "";
	public String freqResult = "";
	/**
	 * Drops the leading commas, joins the old and new lists, and sorts both by descending
	 * frequency by swapping pairs. It then keeps only the first, and so the highest-weighted,
	 * entry for each page, compared ignoring case, and appends the result to pageResult and
	 * freqResult with a leading comma. Example: old ",1,2" / ",5,1" and new ",2" / ",3" give
	 * ",1,2" / ",5,3". p_old null means the word is new.
	 */
	public void mergeSorted(String f_old,String f_new,String p_old,String p_new)
	{
		f_new = f_new.substring(1);
		p_new = p_new.substring(1);
		String pt = "";
		String ft = "";
		if (p_old != null ){
			f_old = f_old.substring(1);
			p_old = p_old.substring(1);
    		pt = p_old +","+ p_new;
    		ft = f_old +","+ f_new;
		}else{
			pt = p_new;
			ft = f_new;
		}
		// contain all pages for a word till sorted 
		String[] p = null;
		p = pt.split(",");
		//contain all frequencies for each word till sorted but still unsorted corresponding to pages array
		String[] f = null;
		f = ft.split(",");
		// temp container for largest value in array
		
		//sort pages,frequency by relevant frequency
		int temp = 0;
		String paget = "";
		String freqt = "";
		// paget holds the frequency and freqt the page while a pair is swapped; temp tracks the
		// frequency now at position i.
		for (int i = 0 ; i <= f.length-1 ; i ++){
		  for (int j = i ; j <= f.length-1 ; j ++){
			  if (j == i)temp = Integer.parseInt(f[i]);
			  if (Integer.parseInt(f[j]) > temp){
				  paget = f[j];
				  freqt = p[j];
				  f[j] = f[i];
				  p[j] = p[i];
				  f[i] = paget;
				  p[i] = freqt;
				  temp = Integer.parseInt(f[i]);
			  }
		  }
		}
		// Dedups pages, keeping the highest frequency for each
		String lastP1 = "";
		boolean go = true;
		for(int i = 0 ; i <=  f.length-1 ; i ++){
			for (int j = 0 ; j < i ; j ++){
				if (p[i].equalsIgnoreCase(p[j])){
					go = false;break;
				}
			}
			if (go)	 {
				pageResult = pageResult + "," + p[i];
				freqResult = freqResult + "," + f[i];
			}
			go = true;
				// The break comes after index 1000 is handled, so at most 1001 sorted entries are
				// looked at.
				if (i==1000) break;
			lastP1 = p[i];
				
		}
	}
	/**
	 * Sorts the same way as mergeSorted, but drops a page only when it equals the entry just
	 * before it. Pages 2,1,2 after sorting all stay, while 2,2,1 loses the second 2.
	 */
	public void mergeSortedDedup(String f_old,String f_new,String p_old,String p_new)
	{
		f_new = f_new.substring(1);
		p_new = p_new.substring(1);
		String pt = "";
		String ft = "";
		if (p_old != null ){
			f_old = f_old.substring(1);
			p_old = p_old.substring(1);
    		pt = p_old +","+ p_new;
    		ft = f_old +","+ f_new;
		}else{
			pt = p_new;
			ft = f_new;
		}
		// contain all pages for a word till sorted 
		String[] p = null;
		p = pt.split(",");
		//contain all frequencies for each word till sorted but still unsorted corresponding to pages array
		String[] f = null;
		f = ft.split(",");
		// temp container for largest value in array
		int temp = 0;
		String paget = "";
		String freqt = "";
		for (int i = 0 ; i <= f.length-1 ; i ++){
		  for (int j = i ; j <= f.length-1 ; j ++){
			  if (j == i){
				  temp = Integer.parseInt(f[i]);
			  }
			  if (Integer.parseInt(f[j]) > temp){
				  paget = f[j];
				  freqt = p[j];
				  f[j] = f[i];
				  p[j] = p[i];
				  f[i] = paget;
				  p[i] = freqt;
				  temp = Integer.parseInt(f[i]);
			  }
		  }
		}
		
		// Skips a page equal to the one before it
		String lastP1 = "";
		for(int i = 0 ; i <=  f.length-1 ; i ++){
			if (!(p[i].equalsIgnoreCase(lastP1))){
				pageResult = pageResult + "," + p[i];
				freqResult = freqResult + "," + f[i];
			}
				if (i==1000) break;
			lastP1 = p[i];
				
		}
	}
	
	
	/*Methods for Database Dumping*/	
	public void setDatabase(String ho,String uname,String pass ,String dname){
		dbHost = ho;
		if (dbHost.equals("localhost"))dbHost = "";
		dbUser = uname;
		password = pass;
		dbName = dname;
	}
	/**
	 * Creates the linklist table and one word table per name in alpha, each in its own try, so a
	 * table that already exists only logs an error and the rest are still created.
	 */
	public void createTables()
	{
		  Connection con = null;
	      Statement st = null;
	      Statement st0 = null;
	      ResultSet rs = null;
	      System.out.println(title_value+" .........>"+dbHost+dbUser+dbName);
	      String databasename="jdbc:mysql://"+dbHost+"/"+dbName;
	      // These names must match the ones tableFor returns.
	      String[] alpha={"a1","b1","c1","d1","e1","f1","g1","h1","i1","j1","k1","l1","m1","n1","o1","p1","q1","r1","s1","t1","u1","v1","w1","x1","y1","z1","etc1"};
	      try
	      {
	         Class.forName("com.mysql.jdbc.Driver").newInstance();
	         
	         con = DriverManager.getConnection(databasename,dbUser,password);
	         if (!con.isClosed())
	         {
	            System.out.println("Successfully connected to. MySQL server using TCP/IP...");
	            try{
	    		         st0 = con.createStatement();
	    		         st0.executeUpdate("CREATE TABLE linklist(url text, date1 text, date2 text, size text, content text, title text);");
	    		         System.out.println("Table created. linklist.");
	                     st0.close();
	    	          }catch(Exception e){System.err.println("Exception: --------linklist table not created-> "+e.getMessage());}
	            int counter = 0;
	         do 
	         {
	    	      try{
	    		          st = con.createStatement();  
	    		          st.executeUpdate(" CREATE TABLE "+alpha[counter]+"(word text, page text, frequency text);");
	    		          System.out.println("Table created."+alpha[counter]);
	                      st.close();
	    	          }catch(Exception e){System.err.println("Exception: --------table not created-> "+e.getMessage());}
	             counter = counter + 1;
	         }while(counter != alpha.length);
	         }
	      }
	      catch(Exception e)
	      {
	         System.err.println("Exception: --------"+e.getMessage());
	      }
	      finally
	      {
	         try
	         {
	            if(con != null)
	               con.close();
	         }
	         catch(SQLException e) 
	         {
	         }
	      }
	}
	/**
	 * The first character, in lower case, picks the table: "Apple" goes to "a1", and "3d" or any
	 * non a-z first character goes to "etc1". An empty word throws StringIndexOutOfBoundsException
	 * at charAt(0).
	 */
	public String tableFor(String wordis){
      String tablename = "etc1";
      String[] alpha={"a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u","v","w","x","y","z"};
      int count = 0;
      String test = String.valueOf(wordis.toLowerCase().charAt(0));
      do {
      if (test.equals(alpha[count]))
      {
       tablename = test + "1";
       break;
       }//end if
        count = count + 1;    	 
       }while(count != alpha.length);
       return tablename;
	}
	// inserts the stored details of link j into the linklist table
	private void insertLinkRow(Connection con, int j) throws SQLException
	{
		PreparedStatement ps = con.prepareStatement("insert into linklist(url,date1,date2,size,content,title)values(?,?,?,?,?,?)");
		ps.setString(1, String.valueOf(linkStore.getLink(j)));
		ps.setString(2, String.valueOf(linkStore.getDate(j)));
		ps.setString(3, String.valueOf(linkStore.getDatePrint(j)));
		ps.setString(4, String.valueOf(linkStore.getSize(j)));
		ps.setString(5, String.valueOf(linkStore.getExtra(j)));
		ps.setString(6, String.valueOf(linkStore.getName(j)));
		ps.executeUpdate();
		ps.close();
	}
	/**
	 * Walks linkStore from index 0 until getLink returns null. At index 0 it drops and recreates
	 * linklist; if the drop fails because the table is missing, the CREATE is skipped too, so
	 * linklist must already exist. A failed row is replaced by a row with only a fixed url marker,
	 * so the failed link still gets a row when that insert succeeds.
	 */
	public void insertLinks()
	{
	      String databasename="jdbc:mysql://"+dbHost+"/"+dbName;
	      Connection con = null;
	      Statement st = null;
	      Statement st0 = null;
	      ResultSet rs = null;
	      try 
	      {
	         Class.forName("com.mysql.jdbc.Driver").newInstance();
	         con = DriverManager.getConnection(databasename,dbUser,password);
	         if (!con.isClosed())
	         {
	            int j = 0;
	            String currentlink = "";
	            int real = 0;;
	            do
	            {
	    	      try{
	    	    	  if (j == 0)
	    	    	  {
	    	              System.out.println("Adding link to database: 0: "+linkStore.getLink(j));
	    	              st0 = con.createStatement();
	    	              st0.executeUpdate("drop  TABLE linklist;");
	    	              st0.executeUpdate("CREATE TABLE linklist(url text, date1 text, date2 text, size text, content text, title text);");
	    		          st = con.createStatement();  
	    		          st0 = con.createStatement();
	    	              insertLinkRow(con, j);
		    		      st = con.createStatement();  
	    	    	  }else{
	    	    		  real ++;
	    	    		  currentlink = linkStore.getLink(j);
	    	    	      System.out.println("Adding link to database: "+real+": "+linkStore.getLink(j));
	    	              st0 = con.createStatement();
	    	              insertLinkRow(con, j);
		    		      st = con.createStatement();  
	                      System.out.println("Link added Successfully.");                  	    		  
	    	    	  }
	    	    	  }catch(Exception linkerror)
	    	          {
	    	    		  System.out.println("ERROR: Link not added:--> "+currentlink+" :Because->"+linkerror.getMessage());
	    	    	  try{
	    	    		  st0 = con.createStatement();
	    	              String null_st = "go434.434werwere343432weeqw323acdsdw2323cqweqwe33";
	    	              st0.executeUpdate("insert into linklist(url)values('"+null_st+"');");
		    		      st = con.createStatement();  
	    	    	  }catch(Exception linkerror2)
	    	          {
	    	    		  System.out.println("Fatal ERROR: Link not added:--> "+currentlink+" :Because->"+linkerror2.getMessage());
	    	    	  }
	    	          }
	             j= j+1;
	            }while(!(linkStore.getLink(j) == null));
	         }
	      }
	      catch(Exception e)
	      {
	         System.err.println("Exception: --------"+e.getMessage());
	      }
	      finally
	      {
	         try
	         {
	            if(con != null)
	               con.close();
	         }
	         catch(SQLException e) 
	         {
	         }
	      }
	      System.out.println("Finished");
	}
	/**
	 * Like insertLinks, but starts at flushedCount and stops before linkCount or at the first null
	 * link, recreating linklist only when it starts at 0. Afterwards it clears linkStore from
	 * flushedCount to lastResult and sets flushedCount to linkCount.
	 */
	public void insertLinksIncremental()
	{
	      String databasename="jdbc:mysql://"+dbHost+"/"+dbName;
	      Connection con = null;
	      Statement st = null;
	      Statement st0 = null;
	      ResultSet rs = null;
	      try 
	      {
	         Class.forName("com.mysql.jdbc.Driver").newInstance();
	         con = DriverManager.getConnection(databasename,dbUser,password);
	         if (!con.isClosed())
	         {
	            int j = flushedCount;
	            String currentlink = "";
	            int real = 0;;
	            do
	            {
	            	if(j ==linkCount)
	            	{
	            		break;
	            	}
	            try{
	    	    	  if (j == 0)
	    	    	  {
	    	              st0 = con.createStatement();
	    	              st0.executeUpdate("drop  TABLE linklist;");
	    	              st0.executeUpdate("CREATE TABLE linklist(url text, date1 text, date2 text, size text, content text, title text);");
	    	              System.out.println(j+" Adding link to database: 0: "+linkStore.getLink(j));
	    	              insertLinkRow(con, j);
	    	    	  }else{
	    	    		  real ++;
	    	    		  currentlink = linkStore.getLink(j);
	    	    	      System.out.println(j+" Adding link to database: "+real+": "+linkStore.getLink(j));
	    	              st0 = con.createStatement();
	    	              insertLinkRow(con, j);
		    		      st = con.createStatement();  
	                      System.out.println("Link added Successfully.");                  	    		  
	    	    	  }
	    	    	  }catch(Exception linkerror)
	    	          {
	    	    		  System.out.println("ERROR: Link not added:--> "+currentlink+" :Because->"+linkerror.getMessage());
	    	    	  try{
	    	    		  st0 = con.createStatement();
	    	              String null_st = "go434.434werwere343432weeqw323acdsdw2323cqweqwe33";
	    	              st0.executeUpdate("insert into linklist(url)values('"+null_st+"');");
		    		      st = con.createStatement();  
	    	    	  }catch(Exception linkerror2)
	    	          {
	    	    		  System.out.println("Fatal ERROR: Link not added:--> "+currentlink+" :Because->"+linkerror2.getMessage());
	    	    	  }
	    	          }
	             j= j+1;
	            }while(!(linkStore.getLink(j) == null));
	         }
	      }
	      catch(Exception e)
	      {
	         System.err.println("Exception: --------"+e.getMessage());
	      }
	      finally
	      {
	         try
	         {
	            if(con != null)
	               con.close();
	         }
	         catch(SQLException e) 
	         {
	         }
	      }
  	      linkStore.clearRange(flushedCount,lastResult);
  	      flushedCount = linkCount;
	      System.out.println("Finished");
	}
	/**
	 * Counts the words sent to the database over every insertWords call on this instance.
	 */
	public int totalWordsAdded = 0;
	/**
	 * For each word from slot 1 to the first null, reads its row from the table chosen by
	 * tableFor. If a row exists, the stored lists are merged with the new ones and updated. If
	 * not, rs.next() leaves no current row, getString throws, and the catch inserts a new row
	 * instead. Only tableFor's fixed names are joined into the SQL; word values are bound as
	 * parameters.
	 */
	public void insertWords(){
	      Connection con = null;
	      PreparedStatement st = null;
	      PreparedStatement st0 = null;
	      ResultSet rs = null;
	      
	      String databasename="jdbc:mysql://"+dbHost+"/"+dbName;
	      int wordadded = 0;
	      try 
	      {
	         Class.forName("com.mysql.jdbc.Driver").newInstance();
	         con = DriverManager.getConnection(databasename,dbUser,password);
	         if (!con.isClosed())
	         {
	            int i = 1;
	            String page = "";
	            String wordis = "";
	            String frequency = "";            
	            String tablename ="";
	            do
	            {
	            wordis = words[i];
	            tablename = tableFor(wordis);	
	    	        wordadded = wordadded + 1;
	    	        totalWordsAdded =totalWordsAdded + 1;
    		        try{
		                st = con.prepareStatement("SELECT *FROM "+tablename+" WHERE word =?");
		                st.setString(1, wordis);
		                rs = st.executeQuery();
		                rs.next();
		                mergeSorted(rs.getString(3),frequencies[i],rs.getString(2),pages[i]);
		                st0 = con.prepareStatement("update "+tablename+" set page=?, frequency=? where word=?");
		                st0.setString(1, pageResult);
		                st0.setString(2, freqResult);
		                st0.setString(3, wordis);
		                st0.executeUpdate();
		                st0.close();
    	    	     } catch (Exception e){
    	    	    	 try{
    		                mergeSorted(null,frequencies[i],null,pages[i]);
    		                st0 = con.prepareStatement("insert into "+tablename+"(word,page,frequency)values(?,?,?)");
    		                st0.setString(1, wordis);
    		                st0.setString(2, pageResult);
    		                st0.setString(3, freqResult);
    		                st0.executeUpdate();
    		                st = con.prepareStatement("SELECT *FROM "+tablename+" WHERE word =?");
    		                st.setString(1, wordis);
                            rs = st.executeQuery();
    		                rs.next();
    		                st0.close();
                         } catch (Exception e2){
                             System.out.println("ERROR: word not added:--> "+wordis+" :Because->"+e2.getMessage());
        	    	     }	                        	    	    	 
    	    	     }
	                i= i+1;
	                // mergeSorted appends, so both results are cleared before the next word.
	                pageResult = ""; 
	                freqResult = "";
	            }while(!(words[i] == null));
	            System.out.println("Total word added= "+totalWordsAdded+"================================");
	            System.out.println("Word added this dump= "+wordadded+"================================");
	         }
	      }
	      catch(Exception e)
	      {
	         System.err.println("Exception: --------"+e.getMessage());
	      }
	      finally
	      {
	         try
	         {
	            if(con != null)
	               con.close();
	         }
	         catch(SQLException e) 
	         {

	         }
	      }		
	}
	public void dumpWords()
	{		
		this.insertWords();
	}
	/**
	 * Uses its own local credentials, host and database name, which shadow the fields, so
	 * setDatabase has no effect on this method.
	 */
	public void createDatabaseDefault()
	{
      String dbname="cdata0000";
      Connection con = null;
      Statement st = null;
      ResultSet rs = null;
      String password  = "<DB_PASSWORD>";
      String username = "root";
      String dbHost = "";
      String databasename="jdbc:mysql://"+dbHost+"/";
      try {
         Class.forName("com.mysql.jdbc.Driver").newInstance();
         con = DriverManager.getConnection(databasename,username,password);

         if (!con.isClosed())
         {
            System.out.println("Successfully connected to MySQL server using TCP/IP...");
            st = con.createStatement();
            st.executeUpdate("create database "+dbname+";");   
         }
      }
      catch(Exception e)
      {
         System.err.println("Exception: --------"+e.getMessage());
      }
      finally
      {
         try
         {
            if(con != null)
               con.close();
         }
         catch(SQLException e) 
         {
         }
      }
	}
	/**
	 * Set only by testConnection: serverError when closing fails, lastError when connecting or
	 * creating the database fails.
	 */
	String serverError = "";
	String lastError = "";
	public String getServerError()
	{
		return serverError ;
	}
	public String getLastError()
	{
		return lastError;
	}
	public int getLastResult()
	{
		return lastResult;
	}
	/**
	 * pass becomes true as soon as the connection opens, before the CREATE DATABASE. If that
	 * create fails, for example because the database exists, the method still returns true and
	 * only lastError records it.
	 */
	public boolean testConnection()
	{
		boolean pass = false;
        Connection con = null;
        Statement st = null;
        ResultSet rs = null;
        String databasename="jdbc:mysql://"+dbHost+"/";
        System.out.println(dbHost+" is "+databasename);
        try {
           Class.forName("com.mysql.jdbc.Driver").newInstance();
           con = DriverManager.getConnection(databasename,dbUser,password);
           if (!con.isClosed()){
              System.out.println("Successfully connected to MySQL server using TCP/IP...");
              pass = true;
              st = con.createStatement();
              st.executeUpdate("create database "+dbName+";"); 
           }
        }
        catch(Exception e)
        {
           System.err.println("Exception was : --------"+e.getMessage()+" host:"+dbHost+" Database: "+databasename+" userName:"+dbUser);
           System.err.println(e.getCause());
           System.err.println(e.getClass());
           System.err.println(e.getLocalizedMessage());
           System.err.println(e.getStackTrace());
           
           lastError = e.getMessage();
        }
        finally
        {
           try
           {
              if(con != null)
                 con.close();
           }
           catch(SQLException e2) 

           {
        	       serverError = e2.getMessage();
        	       System.err.println("Exception: is --------"+e2.getMessage());
           }
        }
        return pass;
	}
	/**
	 * Uses its own counter rather than charIndex, so the reset in flushWord does not touch the
	 * indexes here. "&amp;" is skipped, "<br />" adds no words and "clients." is stored as
	 * "clients".
	 */
	public void loadSampleText()
	{
		String w = "  of<br />information systems for several large clients.<br />The position included analyzing client needs, designing the application and database, and implementing the database and application.<br /><br />EDUCATION &amp; CERTIFICATIONS<br /><br /> ";
		int counterofchars = 0;
		int wordcount = 0;
			    for (int i = 0 ; i <= w.length()-1 ; i ++){
				String cg = String.valueOf(w.charAt(i));
				wordcount = this.processChar(cg,counterofchars,wordcount);
				counterofchars = counterofchars + 1;}    	
		this.printWords();
	}
	/**
	 * The do-while prints slot 1 even when it is null, then goes on until the next null slot.
	 */
	public void printWords(){
        int i = 1;
        do
        {
            System.out.println(i+": "+words[i]+" Freq:"+frequencies[i]+" Pages"+pages[i]);
            
            if (words[i] == null) {
                System.out.println("was null");            		
            	      } else if (words[i].length() == 0) {
                System.out.println("was empty");            		
            	      } else if (words[i].trim().length() == 0) {
                System.out.println("was blank or other whitespace");
            	      }            	
            i= i+1;
        }while(!(words[i] == null));
		
	}
	/**
	 * Starts at 1 and stops at the first null after the current slot. Cleared slots become empty
	 * strings, not null, and on a fresh array only slot 1 is set.
	 */
	public void clearArray(String[] array)
	{
        int i = 1;
        do
        {
        	  array[i] = "";
              array[i] = "";
              i= i+1;
        }while(!(array[i] == null));
	}
	/**
	 * Seeds links 0 and 1, crawls the home page under the current currentPage, then crawls link 1
	 * onward with currentPage set to each index. It stops after index 4 or at the first null link.
	 * Links added during the crawl can become later targets.
	 */
	public void runDefault()
	{
	    String homepage = "http://www.sample-store.example";		
		linkStore.setLink(0, homepage);
		linkStore.setLink(1, "http://www.sample-store.example/static/index.htm");
		int wordcount = 0;
		wordcount = this.crawl(homepage,wordcount,"php");
		int j = 1;
		Date now = new Date();
		long nowTime = now.getTime();
		long nowTime4 = now.getTime();
		System.out.println("------------------------------------------Current Time(in miliseconds) "+nowTime);
		while (j != 5){
			Date now4 = new Date();
			nowTime = now4.getTime();
			System.out.println("Crawling Link: "+j+" :"+linkStore.getLink(j));
		    currentPage = j;
			wordcount = this.crawl(linkStore.getLink(j),wordcount,"php");
			j=j+1;
			Date now2 = new Date();
			long nowTime2 = now2.getTime();
			System.out.println("------------------------------------------Time Taken(in miliseconds) "+(nowTime2-nowTime));
			if(linkStore.getLink(j) == null)break;
		}
		Date now3 = new Date();
		long nowTime3 = now3.getTime();
		System.out.println("------------------------------------------Total time Time Taken(in miliseconds)------------------------------------------ "+(nowTime3-nowTime4));
	}
	
	public void setFileName(String value)
	{
	    fileName = value;		
	}
	public void setLink(String linkis,int countval)
	{
		linkStore.setLink(countval,  String.valueOf(linkis));
	}
	public void setSize(String size,int countval)
	{
		linkStore.setSize(countval,  String.valueOf(size));
	}
	/**
	 * setDate1 fills the value read back by getDate (date1 column), and setDate2 fills the one
	 * read by getDatePrint (date2 column).
	 */
	public void setDate1(String date,int countval)
	{
		linkStore.setDate(countval,  String.valueOf(date));
	}
	public void setDate2(String date,int countval)
	{
		linkStore.setPrintDate(countval,  String.valueOf(date));
	}
	public void fetchInfo(String link,int countval)
	{
		linkStore.fetchInfo(String.valueOf(link),countval);		
	}
	public void setTitle(String value,int countval)
	{
		linkStore.setName(countval,value);
	}
	public void setCurrentPage(int countval)
	{
		currentPage = countval;
	}
	public void setLastResult(int value)
	{
		lastResult = value;	
	}
	/**
	 * Stored as the link's extra value, which insertLinkRow writes to the content column.
	 */
	public void setContent(int at,String value)
	{
		linkStore.setExtra(at,value);
	}
	public String getLink(int countval)
	{
		return linkStore.getLink(countval);
	}
	public String getDate(int countval)
	{
		return linkStore.getDate(countval);
	}
	/**
	 * Returns the raw comma-led list for that slot, e.g. ",2,5".
	 */
	public String getFrequency(int value)
	{
		return frequencies[value];
	}
	public String getPages(int value)
	{
		return pages[value];
	}
	public void test(){
		System.out.println("okokok");
	}
	/**
	 * Called from the constructor before linkStore is created.
	 */
	private void jbInit() throws Exception
	{
		this.setLayout(layout);
	}
	
	public String getSample() {
		return sample;
	}
	public void setSample(String sample) {
		this.sample = sample;
	}
	 /**
	  * Only constructs a crawler and sets its layout; no crawl starts from here.
	  */
	 public static void main(String[] args) {
		 SiteCrawler sc = new SiteCrawler();		
     }
}
