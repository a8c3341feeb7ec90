/*
 * Runs a crawl on its own thread. It first fills a SiteCrawler's numbered link slots, depending on
 * the script type, from a MySQL table, from an Access file or only from the user's comma-separated
 * list. It then walks the slots in index order. For each usable link it compares the server's
 * Last-Modified time with the stored date, then crawls the link, skips it or marks it broken, and
 * publishes progress through the status string. Each loader passes on the next free slot index, so
 * user links are appended after the stored rows, and after the loop the results are written back
 * to the store that matches the script type.
 */
package valrevan;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

/**
 * The crawler thread.
 * It loads the stored links and crawls them.
 */
class SimulatedActivity2 extends Thread {
	/**
	 * Shared by all the loaders and by the run loop, which address its links, dates, sizes,
	 * contents and titles by the same slot index.
	 */
	SiteCrawler crawler;	

	public String script = ""; // this is the type of page the user wants to convert its page to.
	public String host ="", userName="", password="", dbName="";
	/**
	 * Static, so the last value set by any instance is the one seen by every instance and by the
	 * static listAccessLinks.
	 */
	public static String fileName="";
	
	public SimulatedActivity2(String extension, String urlValue, int limitValue, String host, String userName, String password, String dbName, String script_is, String fileName
			) {
		this.script = script_is;

		// A jsp request is turned into php here, so run takes the MySQL branch for it and writes
		// its results back with the php update.
		if (script.equals("jsp")){
				this.script="php";
		}
			this.fileName = fileName;
			this.checkedCount = 0; //initializes the value of checked count to zero
			this.crawler = new SiteCrawler(); //creates a new SiteCrawler object.
			this.crawler.test();
			this.host= host; this.userName = userName; this.password=password; this.dbName= dbName;
			this.crawler.setDatabase(host, userName, password, dbName); // This is the database information
			this.crawler.setFilters(extension, urlValue, fileName); //this contains the file extension, URL, and database file
			this.crawler.testConnection();
			// The field initializer has already set limit to 342 by the time this body runs, and
			// this subtraction depends on that.
			this.limit-=316; // reduces the crawl limit to 26 links
	}
  /**
   * Sets the comma-separated list of links entered by the user.
   */
	public void setLinkList(String url){
		this.linkList = url;
	}
	/**
	 * Returns the latest progress text set by run, which replaces it at each stage of the crawl.
	 */
	public String getStatus(){
		return this.status;
	}
	public int getLimit(){
		return this.limit;
	}
	public int getCheckedCount(){
		return this.checkedCount;
	}

  /**
   * Stores the domain link to the list of links extracted by the crawler
   * @param link String
   * @param loadat int
   * @return int
   */
	public int storeLink(String link, int loadat){
		// Scans the stored links from slot 0 up to the first null; a case-insensitive match stops
		// the scan and rejects the link, otherwise the link goes into slot loadat. Example: with
		// "a" and "b" stored, storeLink("B",2) stores nothing and returns 2, while
		// storeLink("c",2) stores at slot 2 and returns 3.
		int count = 0;
		boolean addIt=false;
		while(crawler.getLink(count)!=null){
			if (crawler.getLink(count).equalsIgnoreCase(link)) {
				System.out.println("invalid link "+link);
				addIt= false;
				break;
			}
				addIt= true;
				count++;
		}
			if (addIt==true){
				this.crawler.setLink(link,loadat);
				System.out.println(loadat+" valid link "+link);
				loadat++;
			}
		// When loadat is 0 the link is stored in slot 0 whatever the scan found; this is what lets
		// the first link into an empty list, because there the loop never sets addIt.
		if (loadat==0){
			this.crawler.setLink(link,loadat);
			loadat++;
		}
		return loadat;
	}

  /**
   * Loads the contents of the Links
   * @param loadat int
   */
	public void loadLinkList(int loadat){
		String [] links1=null;
		// Split on commas only, with no trimming, so any spaces around an entry stay part of the
		// stored link.
		links1=this.linkList.split(",");
		for (int i=0; i<=links1.length-1; i++){
			// loadat is carried from call to call, so each accepted link lands in the next free
			// slot.
			loadat = this.storeLink(links1[i],loadat);
			System.out.println("Loadig link from the loader input...: "+links1[i]+" at"+ loadat);
		}
		System.out.println("Length: "+links1.length);
		int count =0;
		while(crawler.getLink(count)!=null){
			System.out.println(count +". Link to array: "+ crawler.getLink(count));
			count++;
		}
		// Leaves the current page at the first free slot after the appended links.
		this.crawler.setCurrentPage(loadat);
	}

  /**
   * Retrieval of contents from the database
   */
	public void loadMysqlLinks(){
		if (host.equals("localhost")) host = "";
		String databasename="jdbc:mysql://"+host+"/"+dbName;
		Connection con=null;
		Statement st=null;
		ResultSet rs=null;

		try {
			Class.forName("com.mysql.jdbc.Driver").newInstance();
			con = DriverManager.getConnection(databasename, userName, password);

			if (!con.isClosed()) {
				String currentlink="";
				try{
					System.out.println("Loading Link...");
					String link_url="";
					int count=0;

					st=con.createStatement();
					rs=st.executeQuery("SELECT *FROM linklist;");
					// Columns are read by position (1 link, 2 and 3 the two dates, 4 size, 5
					// content, 6 title), and the row number becomes the slot index.
					while (rs.next()){
						link_url=rs.getString(1);

						String size=rs.getString(4);
						String content=rs.getString(5);

						System.out.println(count+" Adding Link to array: "+link_url);
						this.crawler.setLink(link_url,count);
						//adds the url's of the array
						this.crawler.setDate1(rs.getString(2), count);
						this.crawler.setDate2(rs.getString(3), count);
						this.crawler.setSize(size, count); //size
						this.crawler.setContent(count, content);
						this.crawler.setTitle(rs.getString(6), count);
						// A link the crawler ignores keeps its slot, but the slot's text is
						// overwritten with a fixed string, so slot numbers still match the table
						// rows.
						if (this.crawler.isIgnored(rs.getString(1))){
							this.crawler.setLink("go434.434werwere343432weeqw323acdsdw2323cqweqwe33", count);
						}

						count++;
						// Passed after the increment, so it equals the number of rows read so far.
						this.crawler.setLastResult(count);
						link_url="";
						size="";
						content="";
					}

					// User-entered links are appended from the first slot after the table rows.
					this.crawler.setCurrentPage(count);
					this.loadLinkList(count);

				}
					catch(Exception linkEx){
					System.out.println("ERROR: Link not added:--> "+currentlink+" :Because->"+linkEx.getMessage());
					}

				} // end if
		} //end try
		catch (Exception ex) {
			System.err.println("Exception: --------" + ex.getMessage());
			System.out.println("---->>>>c"+ ex.getMessage());
		} //end catch
		finally {
			try {
				if (con != null)
					con.close();
			} catch (SQLException sqlEx) {
			System.err.println("Exception: --------" + sqlEx.getMessage());
			}
		}
	}

  /**
   * Loads data from an Access File
   */
	public static void listAccessLinks(){
		// Static, so it reaches no crawler: it only opens the Access file named by the static
		// fileName and prints a running count for each row of linklist.
		Connection con=null;
		Statement s=null;
		ResultSet rs= null;

			try{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			String database="jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
			 database+=fileName.trim() +";DriverID=22;READONLY=true}";
			con=DriverManager.getConnection(database,"","");
			s = con.createStatement();
			s=con.createStatement();
			System.out.println("+++++++++++++Connected...++++++++++++++++++");
			String currentlink="";
			int count=0;
			try{
				System.out.println("Loading Links...");
				String link_url="";

				s.execute("select *From linklist");
				rs = s.getResultSet();
				while (rs.next()){
					link_url=rs.getString(1);

					String size=rs.getString(4);
					String content=rs.getString(5);
					String title = rs.getString(2);

					System.out.println(count+" Adding Link to array: "+link_url);
					count++;
				}
				s.close();
				con.close();
			}
				catch(Exception linkEx){
				System.out.println("ERROR: Link not added:--> "+currentlink+" :Because->"+linkEx.getMessage()+"  "+count);
				}
		 }
		 catch(Exception ex){
			 System.err.println("Exception: --------" + ex.getMessage());
			System.out.println("---->>>>c"+ ex.getMessage());
		  }
	}

  /**
   * Loads links and counts them
   */
	public void loadAccessLinks(){
		Connection con=null;
		Statement s=null;
		ResultSet rs= null;
		// Starts at -1 and is raised before each row, so the first row goes into slot 0 and count
		// ends as the last slot used.
		int count =-1;
			try{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			String database="jdbc:odbc:Driver={Microsoft Access Driver (*.mdb)};DBQ=";
			 database+=fileName.trim() +";DriverID=22;READONLY=true}";
			con=DriverManager.getConnection(database,"","");
			s = con.createStatement();
			s=con.createStatement();
			System.out.println("+++++++++++++Connected...++++++++++++++++++");
			String currentlink="";

			try{
				System.out.println("Loading Links...");
				String link_url="";
				String title = "";
				s.execute("select *From linklist");
				rs = s.getResultSet();
				while (rs.next()){
					// A failing row is reported and skipped, but its slot index has already been
					// used.
					try{
						count++;
						// Here the value passed is the row's slot index, not the number of rows
						// read as in loadMysqlLinks.
						this.crawler.setLastResult(count);

						link_url=rs.getString(1);
						this.crawler.setLink(link_url,count);
						String size=rs.getString(4);
						String content=rs.getString(5);
						title = rs.getString(6);

						System.out.println(count+" Adding Link to array: "+link_url);
						this.crawler.setDate1(rs.getString(2), count);
						this.crawler.setDate2(rs.getString(3), count);
						this.crawler.setSize(size, count); //size
						this.crawler.setContent(count, content);
						this.crawler.setTitle(title, count);
						if (this.crawler.isIgnored(link_url)){
							this.crawler.setLink("go434.434werwere343432weeqw323acdsdw2323cqweqwe33", count);
						}

						link_url="";
						size="";
						content="";
						title = "";
					}
					catch (Exception nullEx){
						System.err.println("null Error: --------" + nullEx.getMessage());
					}

				}

				// Turns the last slot index into the row count: three rows leave count at 2, and
				// the resulting 3 becomes the current page and the first slot for user links.
				count++;
				this.crawler.setCurrentPage(count);
				this.loadLinkList(count);

				s.close();
				con.close();

			}
				catch(Exception linkEx){
				// On a failure after connecting, count is the last slot filled, so count+1 is the
				// next free slot for user links.
				System.out.println("ERROR: Link not added:--> "+currentlink+" :Because->"+linkEx.getMessage()+"  "+count);
					this.crawler.setCurrentPage(count);
					this.loadLinkList(count+1);
				}
		 }
		 catch(Exception ex){
			 // If connecting fails, count is still -1, so user links start at slot 0 while the
			 // current page is set to -1.
			 System.err.println("Exception: --------" + ex.getMessage());
			System.out.println("---->>>>c"+ ex.getMessage());
			 	this.crawler.setCurrentPage(count);
				this.loadLinkList(count+1);
		  }
	}

  /**
   * Fetches the date last time a link was modified.
   * @param link String
   * @return String
   */
	public String fetchLastModified(String link){
		// Returns the Last-Modified time as decimal milliseconds since the epoch, or an empty
		// string on any I/O or malformed-URL failure.
		String date_data="";
				try {
					URL u = new URL(link);
					try {
						 Object o = u.getContent();
						 if (o instanceof InputStream) ((InputStream) o).close();
						 long lm = 0;
						 URLConnection uc = u.openConnection();
						 // Caching is turned off so the header comes from the server rather than
						 // from a cached response.
						 uc.setUseCaches(false);
						 // getLastModified gives 0 when the header is absent, so such links return
						 // "0" rather than an empty string.
						 lm = uc.getLastModified();
						 Date date = new Date();
						 date.setTime(lm);
						 // The round trip through Date keeps the same number, so for example 1000
						 // stays "1000".
						 date_data = Long.toString(date.getTime());
						 System.out.println("Date is :"+date_data);
						 uc.getInputStream().close();
						 u.openStream().close();
					}
					catch (IOException err) {
					     System.out.println("Url not found man for link;; "+link);
						 // An unreachable link still advances the crawler's link count, as a
						 // skipped link does in run.
						 this.crawler.incrementLinkCount();
						 System.out.println("linkto incremented.");
					}
		        }
				catch (MalformedURLException err){
				}
		return date_data;
	}

  /**
   * The run method defines the function of thread
   */
		public void run(){
			System.out.println("The script is: "+this.script);
			System.out.println("Loading links++++++++++++++++++++++++++++++++Start");

			// Only these three script values load links; any other value loads nothing here.
			if (this.script.equals("php")|| this.script.equals("jsp")){
				this.crawler.createTables();
				this.loadMysqlLinks();
			}
			else if (this.script.equals("asp")){
				this.crawler.createSession();
				this.crawler.resetSession();
				this.loadAccessLinks();
			}
			else if (this.script.equals("js")){
				this.loadLinkList(0);
			}
			System.out.println("Loading links++++++++++++++++++++++++++++++++END");
			// Replaced on the first pass of the loop, which sets the current page to the slot
			// being examined.
			this.crawler.setCurrentPage(2);
			// wordcount is passed into each crawl call; counter_client numbers only the links that
			// reach the date check.
			int wordcount =0, j=0,  counter_client =0;
			String link="", link_date= "", link_date_now="";

			Date date = new Date();
			long timeNow=date.getTime(), timeNow4=date.getTime();
			System.out.println("------------------------------------------Current Time(in miliseconds) "+timeNow);
		try {
		// Every slot counts toward the limit, even an empty or ignored one. With the default limit
		// of 26 the break below fires when checkedCount reaches 25, so slots 0 to 24 are examined.
		while(checkedCount <limit && !interrupted())
		  {

			  link=this.crawler.getLink(j);
			  this.crawler.setCurrentPage(j);
			  if(link !=null && !this.crawler.isIgnored(link) ){

				  //fetch the lastModified link date
				   link_date = this.crawler.getDate(j);
				   link_date_now= this.fetchLastModified(link);

				  System.out.println(""+limit+" Crawling Link: "+ j+ " :"+link+"----------------------------------------------------------");
				  System.out.println("////--Current Date: "+link_date_now);
				  System.out.println("////--Last Date:    "+link_date);
				  // A date that differs from the stored one, including an empty result when a
				  // stored date exists, crawls the link; an equal non-empty date skips it; an
				  // empty result matching an empty stored date marks it broken.
				  if (!link_date_now.equals(link_date)){
					counter_client++;
					this.status="Crawling Link "+counter_client+": "+link+" [Crawling]";
					if(link==null) this.status="";
					// An InterruptedException here ends run at once, skipping the database update
					// and the finished status.
					sleep(0);


					date = new Date();
					timeNow= date.getTime();
				  	// crawl returns the updated word total, and the next crawl continues from that
				  	// total.
				  	wordcount=this.crawler.crawl(link,wordcount, this.script);
				  	date = new Date();
					long timeNow2= date.getTime();
					System.out.println("------------------------------------------Time Taken(in miliseconds) "+(timeNow2-timeNow));
					// fetchInfo runs only after the crawl of the same slot j.
					this.crawler.fetchInfo(link,j);
				  }
				  else if (link_date_now.equals(link_date) && !link_date_now.trim().equals("") ){
					counter_client++;
					System.out.println("Link skipped: "+link);
					this.status="Crawling Link "+counter_client+": "+link+" [Link Skipped]";
					this.crawler.incrementLinkCount();
					System.out.println("linkto incremented.");
				  }
				  else {
					counter_client++;
					this.status="Crawling Link "+counter_client+": "+link+" [Broken Link]";
				  }
			  }
			  // Counted whether or not the slot held a usable link.
			  checkedCount = checkedCount + 1;
			  j++;

			  if (checkedCount>=limit-1)
				break;
			  }
			date = new Date();
			long timeNow3= date.getTime();
			System.out.println("------------------------------------------Total time Time Taken(in miliseconds)------------------------------------------ "+(timeNow3-timeNow4));

			// Results are written back only for php and asp; a js run writes nothing here.
			if(this.script.equals("php")){
				this.status="Updating Database...please wait";
				this.crawler.dumpWords();
				this.status="Updating List of URL's...please wait";
				this.crawler.insertLinksIncremental();
			}
			if(this.script.equals("asp")){
				this.status="Updating Database...please wait";
				this.crawler.dumpDatabase();
				this.status="Updating List of URL's...please wait";
				this.crawler.syncCounters();
			}
			this.status="Crawling Finished.\nPress the Build button to construct the supporting files.";
				// After a full run with the default limit this takes checkedCount from 25 to 26,
				// which equals getLimit().
				this.checkedCount = this.checkedCount + 1;
			}
			catch(InterruptedException e) {  }
		}
		/**
		 * The run loop examines at most one fewer slot than this value, because it breaks at
		 * limit-1.
		 */
		private int limit = 342; //maximum number of links to check
		private String status ="";
		/**
		 * Starts at 0 and rises once for each examined slot, plus once more at the end of a
		 * completed run.
		 */
		private int checkedCount;
		private String linkList="";
}
