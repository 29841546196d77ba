import java.awt.Dialog;
import java.awt.Frame;

class CanquesReportsParser  extends CanquesParser
{

  /** stores the number of reports in the report */
  private int count = 0;

  /** stores the current element to be retrieved */
  private int curElement = 0;

  /** Stores the number of elements created during the parsing */
  private int createdElements = -1;

  /** the line feed character */
  static private final char LF='\n';

  /**
   * The leading LF means only REPORT at the start of a line counts; the buffer is searched with a
   * LF put before it, so one on the very first line counts too. The buffer is upper-cased before
   * the search, so case does not matter.
   */
  static private final String REPORT_ENUM_DEL = LF + "REPORT";

  /** the list of elements */
  private CanquesReport[] reports = null;

  /** identification value for the parser */
  private int dbId = -1;

  /**
   * Returns the number of reports inside the report variable
   */
  public int getCount()
  {
	try
	{
      int start = 0;
      int index;
      // A count above zero is cached until setBuffer replaces the text; a zero count is rescanned
      // on each call.
      if (count != 0)
      {
        return count;
      }

      // For example, "\nREPORT1=A~x\nreport2=B~y\n" counts 2.
      while (((index = (LF + buffer.toUpperCase()).indexOf(REPORT_ENUM_DEL, start))> -1) &&
             (index < buffer.length()))
      {
	    count++;
	    start = index + REPORT_ENUM_DEL.length();
	  }
      return count;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("CanquesReportParser - getcount()"),
                                            "Error In CanquesReportParser - getCount()");
      errorDlg.show();
    }
    // Reached when the buffer is null or the scan throws.
    return -1;
  }

  /**
   * A new text drops the count and the reports of the old one.
   */
  public void setBuffer(String buffer)
  {
    super.setBuffer(buffer);
    count = 0;
    reports = null;
  }

  /**
   * returns the names of the available reports
   */

  public String[] getNames()
  {
    try
    {
      // The array length follows getCount, which also sets how many reports createElements builds.
      String[] reportsNames = new String[getCount()];
      if (reports == null)
      {
        // Reports are built once and reused on later calls.
        createElements();
      }
      for (int i=0; i<reportsNames.length; i++)
      {
        reportsNames[i] = reports[i].getName();
      }
      return reportsNames;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("CanquesReportParser - getNames()"),
                                            "Error In CanquesReportParser - getNames()");
      errorDlg.show();
    }
    return null;
  }

  /**
   * returns the available reports
   */

  public Object[] getElements()
  {
    try
    {
      if (reports == null)
      {
        createElements();
      }
      return reports;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("CanquesReportParser - getElements()"),
                                            "Error In CanquesReportParser - getElements()");
      errorDlg.show();
    }
      return null;
  }

  private void createElements()
  {
    try
    {
      int end = 0; // end position of the temporal buffer
      int count = getCount();
      int pos=0;
      String s = null;
      int pos2=0; // position in the buffer
      int pos3; // position in the buffer
      CanquesReport singleReport = null; // temporal space for the var element to be created

      // each report line has the form REPORTn=name~value
      for (int i=0; i<count; i++)
      {
        
        // Lines are found by number counting from 1, while internal ids count from 0: i=0 looks up
        // REPORT1 and gets id 0. The first occurrence wins, so REPORT1 must come before REPORT10.
        s = "REPORT" + (i+1);
        
        pos=buffer.toUpperCase().indexOf(s);
        pos2=buffer.indexOf("=",pos); 
        pos3=buffer.indexOf("~",pos2); 
        // The line ends at the next LF, or at the end of the buffer on the last line. A line
        // without '~' is all name.
        end=buffer.indexOf(LF,pos2);
        if (end < 0) end = buffer.length();
        if (pos3 < 0 || pos3 > end) pos3 = end;
        

        singleReport = new CanquesReport();
        singleReport.setInternalid(i);

        // The name runs from the first '=' after the tag to the next '~', and the value runs from
        // there to the end of the line. "REPORT1=Daily~d1\n" gives name "Daily" and value "d1";
        // a CR before the LF is trimmed off.
        singleReport.setName(buffer.substring(pos2+1,pos3));
        
        pos = pos3;
        pos2 = end;
        singleReport.setValue(buffer.substring(Math.min(pos+1,pos2),pos2).trim());

        createdElements++;
        if (reports == null)
        {
          // Allocated on the first pass only, so with a count of 0 the reports array stays null
          // and getElements returns null.
          reports = new CanquesReport[count];
        }
        reports[i] = singleReport;//set report
      } // end for

    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("CanquesReportParser - createElement()"),
                                            "Error In CanquesReportParser - createElement()");
      errorDlg.show();
    }

  }
}
