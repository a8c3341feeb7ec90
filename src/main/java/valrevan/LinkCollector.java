/*
 * Keeps crawled links and their metadata in parallel 100000-slot arrays indexed by link number,
 * with links[0] as the base URL. addLink makes a relative link absolute under links[0] and keeps
 * it only if containsIndex finds links[0] inside it and isExcluded does not flag it. It then
 * stores the link in the first free slot unless the link is already present. setIndexes and
 * setExcluded must run before any addLink, because isExcluded reads every entry of both arrays.
 * fetchInfo fills a link's date, printable date and size slots from its URL connection headers.
 */
package valrevan;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkCollector
{

    
    /**
     * Slot 0 is the base that addLink resolves against; added links take the first null slot after
     * it.
     */
    public String[] links=new String[100000];

    public String[] dates=new String[100000];
    public String[] extras=new String[100000];
    public String[] datePrints=new String[100000];
    public String[] sizes=new String[100000];
    public String[] names=new String[100000];
    
    /**
     * Counts links stored by addLink; linkCount returns the array capacity, not this.
     */
    public int linkall=0;
    public LinkCollector ()
    {
        super();
    }
    /**
     * Blanks dates, datePrints, sizes and names from index from, inclusive, to index to,
     * exclusive; links and extras are untouched.
     */
    public void clearRange(int from,int to)
    {
       for (int u=from;u<to;u++)
       {
           dates[u]="";
           datePrints[u]="";
           sizes[u]="";
           names[u]="";
       }
    }
    /**
     * Splits the comma list into patterns and prefixes any entry that lacks a leading '.', so
     * "htm" becomes ".htm"; a blank list is replaced by a fixed placeholder. An empty entry, as in
     * "a,,b", makes charAt(0) throw.
     */
    public void setIndexes(String l)
    {
        if (l.trim().equals(""))
          l="434werwere343432weeqw323acdsdw2323cqweqwe33";
        indexes=l.split(",");
        char first='.';
        System.out.println(matches(".htm","www.thisis.htm"));
        for (int k=0;k<indexes.length;k++)
        {
          System.out.println(k+". "+indexes[k]);
          if (indexes[k].charAt(0)!=first)
          {
               indexes[k]="."+indexes[k];
               System.out.println(k+". [new]"+indexes[k]);
          }
        }
    }
    /**
     * Appends a fixed extra entry before splitting; isExcluded compares each entry with the whole
     * link, ignoring case.
     */
    public void setExcluded(String l)
    {
      l=l+",go434.434werwere343432weeqw323acdsdw2323cqweqwe33";
      excluded=l.split(",");
        for (int k=0;k<excluded.length;k++)
        {
          System.out.println(k+". "+excluded[k]);
        }
    }
    public void setDate(int k,String l)
    {
        // Only the exact value "0" is stored as "nullisit"; anything else is stored as given.
        if (l.equalsIgnoreCase("0") && !l.trim().equals(""))
         l="nullisit";
         dates[k]=l;
    }
    public void setPrintDate(int k,String l)
    {

        if (l.equalsIgnoreCase("0") && !l.trim().equals(""))
         l="nullisit";
        datePrints[k]=l;
    }
    public void setSize(int k,String l)
    {

        sizes[k]=l;
    }
    public void setName(int k,String l)
    {
        names[k]=l;

    }
    public void setExtra(int k,String l)
    {
        extras[k]=l;


    }
    public void setLinkCount(int l)
    {
        linkall=l;
    }
    public int getLinkCount()
    {
     return linkall;
    }
    public String getName(int k)
    {
        return names[k];
    }
    public String getExtra(int k)
    {
        return extras[k];
    }
    public String[] getLinks()
    {
        return links;
    }
    public String [] getDates()
    {
     return dates;
    }
    public String [] getDatePrints()
    {
     return datePrints;
    }
    public String [] getExtras()
    {
     return extras;
    }
     public String[] getSizes()
    {
         return sizes;
    }
    public String[] getNames()
    {
        return names;
    }
    public String getLink(int k)
    {
     return links[k];
    }
    public int linkCount()
    {
        return links.length;
    }
    public String getSize(int k)
    {
     return sizes[k];
    }
    public String getDate(int k)
    {
     return dates[k];
    }
    public String getDatePrint(int k)
    {
     return datePrints[k];
    }

    public void setLink(int k,String to)
    {
      links[k]=to;
    }
    /**
     * Sizes are stored in whole thousands of bytes by integer division, so 2500 becomes "2" and
     * 999 becomes "0". They are written only when the length is positive; otherwise the old value
     * stays. dates and datePrints are always overwritten, with "" after a malformed URL or an I/O
     * error.
     */
    public void fetchInfo(String li,int k)
    {
        String datePrint="",dateData="";
        try{
        URL u=new URL(li);
        //Create the Connection object and GET data
        try {
          Object content = u.getContent();
          if (content instanceof InputStream) ((InputStream) content).close();
          //Retrieve time of last modify
          long timestamp = 0;
          URLConnection uc = u.openConnection();
          uc.setUseCaches(false);
          // getLastModified returns 0 when the header is absent, so the stored date is then the
          // epoch.
          timestamp = uc.getLastModified();
          System.out.println("+++++++++++++++++++++++Last modified: "+ timestamp+ 
                             " File size: "+uc.getContentLength());
            if (uc.getContentLength()>=1)
               sizes[k]=uc.getContentLength()/1000+"";
        Date date=new Date();
        date.setTime(timestamp);
        datePrint=DateFormat.getDateInstance().format(date);
        dateData=date.getTime()+"";

        uc.getInputStream().close();
        u.openStream().close();
        } catch (IOException e)
       {


       }
     } catch (MalformedURLException e)
       {
       }
      dates[k]=dateData;
      datePrints[k]=datePrint;
    }
    public static void main(String[] args)
    {
    new LinkCollector ();
    }
    public void ignore()
    {


    }
    /**
     * Until setIndexes and setExcluded replace them, every slot is null and isExcluded would throw
     * on the first one.
     */
    public String[] indexes=new String[100000],excluded=new String[100000];
    /**
     * Searches for pattern as a regular expression anywhere in l, both trimmed and lowercased, so
     * '.' matches any character: ".htm" matches in "page.HTM" and in "xhtml". Trimmed strings that
     * are exactly equal also count, as with "a+b" against "a+b". An invalid pattern throws
     * PatternSyntaxException.
     */
    public boolean matches(String pattern,String l)
    {
          String regex=pattern.trim().toLowerCase();
          Pattern p = Pattern.compile(regex);
          Matcher m = p.matcher(l.trim().toLowerCase());
          boolean toreturn=false;
            toreturn=m.find();
            if (pattern.trim().equals(l.trim()))
              toreturn=true;
             return toreturn;
    }
    /**
     * Stops at the first hit: a link is ignored if any index pattern matches it or it equals an
     * excluded entry, ignoring case.
     */
    public boolean isExcluded(String link)
    {
            boolean ignore=false;

             int i=0;
            for (;i<indexes.length&&!ignore;i++)
            {
               ignore=matches(indexes[i],link);
            }
             for (int j=0;j<excluded.length&&!ignore;j++)
               if (excluded[j].equalsIgnoreCase(link))
                 ignore=true;
             return ignore;

    }
    /**
     * Scans f, unless it is excluded, for dg as a run of consecutive characters, both lowercased.
     * A mismatch resets the count to 0 without retesting that character as a new start. A full
     * match is only confirmed at the next character, so f must continue past it: dg "ab" gives
     * true for "xaby" but false for "xab". An empty dg throws at dg.charAt(0).
     */
    public boolean containsIndex(String dg,String f)
    {
       dg=dg.toLowerCase();
       f=f.toLowerCase();
       int l_index=dg.length();
       int l_current=f.length();
       int temp=0;
       boolean valid=false;
       if (!isExcluded(f))
            for (int i=0;i<l_current;i++)
            {
               if (temp>=1)
               {
                   if (temp==l_index)
                     {
                      valid=true;
                      break;
                     }
                    if (f.charAt(i) == dg.charAt(temp))

                      temp=temp+1;

                    else if (f.charAt(i) != dg.charAt(temp))
                      {


                       temp=0;


                      }

                  }
               else
               if (f.charAt(i) == dg.charAt(0))
                   {

                 temp++;

                 }
            }

             return valid;
    }
    public String resolveLink(String linkto,String index)
    {
        if (linkto.length()!=0)
        if (linkto.charAt(0) == '/')
        {
          linkto=index+linkto;

        }
         return linkto;
    }
    public int addLink(String clink)
    {

     // Only links that are longer than one character when trimmed, not http(s) and not starting
     // with '#', are made absolute here; every link then goes through resolveLink and
     // containsIndex before it is stored.
     if (clink.trim().length()> 1)
       if ((!clink.trim().matches("https?://.*"))&&(clink.trim().charAt(0)!='#'))
       {
       if (clink.trim().charAt(0)=='.')
       {
         // Skips the leading run of '.' and '/': for "../img/a.png" i stops at 3, leaving
         // "img/a.png". If the link is made only of such characters, charAt overruns, i ends at
         // its length and the result is empty.
         int i=0;
         try{
         while (true)
         {
         i++;
         if (clink.trim().charAt(i)=='/' || clink.trim().charAt(i)=='.')
         {}else
             break;

         }
         }catch(Exception ew){System.out.println("Link error: "+ew);}
         System.out.println("++++++++++++++++++++++++Found.. :"+clink);
          clink=clink.substring(i);
         System.out.println("++++++++++++++++++++++++Found..(after) :"+clink);
       }
          if (clink.length()> 1)
          if (clink.trim().charAt(0)!='/')
           {

             clink=links[0]+"/"+clink;
           }
          else
            {

              clink=links[0]+clink;
            }
        }

   clink=resolveLink(clink,links[0]);


   if (containsIndex(links[0],clink))
   {
       boolean repeat=false;
        try{
        // store the link in the first free slot unless it is already listed
        int i=0;
        // Compares from slot 0 and stops at the first null slot after it, where a new link is
        // stored; an exact duplicate sets repeat and is not stored. If every slot is full the
        // index overruns, and the catch writes the link into slot 1 without counting it.
        for (;;)
           {
              if (clink.equals(links[i]))
               {
                 repeat=true;
                 break;
                }
              i++;
              if (links[i]==null)
                break;
           }


          if (repeat!=true)
          {
          links[i]=clink;
            linkall++;


          }
         }catch(Exception ex){
           links[1]=clink;

        }
   }

           return linkall;

    }
}
