import java.awt.Dialog;
import java.awt.Frame;

/**
 * This class represents the reports that are included in every variable
 * for the user to choose to see the options.
 */
class CanquesReport
{
  /**
   * Returned by getName and written by setName; the class keeps no separate name field.
   */
  private String description = null;

  /** the value of the report */
  private String value = null;

  /** the internal id of the selected report */
  protected static int selectedId;

  /** identification value to assign a report to an entity
     controlled inside CanquesReportsParser
  */
  private int internalid = -1;

  /** identification value for the database report object
  */
  private int dbId = -1;

  /**
   * Constructor
   */
  public CanquesReport()
  {
  }

  /**
   * checks if the current report has been selected
   * Return true if has been selected
   */
  public boolean isSelected()
  {
    try
    {
      // Since selectedId is static and starts at 0, a report with internal id 0 reads as selected
      // before any select() call. A report whose id was never set (-1) matches only when a report
      // with -1 was selected.
      return (internalid==selectedId) ;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - isSelected()"),
                                            "Error In Report - isSelected()");
      errorDlg.show();
      return false;
    }
  }

  /**
   * selects the current report, all the others will be unselected
   */
  public void select()
  {
    try
    {
      // The selection is one static value shared by every report in the program, so this also
      // deselects reports from other parsers. Parsers number reports from 0, so reports at the
      // same index in two parsers both read as selected.
      selectedId = internalid;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - select()"),
                                            "Error In Report - select()");
      errorDlg.show();
    }
  }

  /**
   * returns the name of the report
   */
  public String getName()
  {
    try
    {
      return description;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - getName()"),
                                            "Error In Report - getname()");
      errorDlg.show();
      return description;
    }
  }

  /**
   * set the name of the report
   */
  public void setName(String name)
  {
    try
    {
      description = name;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - setName(String)"),
                                            "Error In Report - setName(String)");
      errorDlg.show();
    }
  }

  /**
   * returns the value of the report, this value is the possible return of the report
   */
  public String getValue()
  {
    try
    {
      return value;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - getValue()"),
                                            "Error In Report - getValue()");
      errorDlg.show();
      return value;
    }
  }


  /**
   * set the value of the report
   */
  protected void setValue(String value)
  {
    try
    {
      this.value = value;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - setValue(String)"),
                                            "Error In Report - setValue(String)");
      errorDlg.show();
    }
  }

  /**
   * returns the internal id of the report
   */
  protected int getInternalid()
  {
    try
    {
      return internalid;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - getInternalid()"),
                                    "Error In Report - getInternalid()");
      errorDlg.show();
      // Gives the same -1 as a report whose id was never set.
      return -1;
    }
  }

  /**
   * set an internal id of the report to be able to identify the report
   * @param index the internal id
   */
  protected void setInternalid(int index)
  {
    try
    {
      // CanquesReportsParser passes the report's position, counted from 0.
      this.internalid = index;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Report - setInternalid(int)"),
                                            "Error In Report - setInternalid(int)");
      errorDlg.show();
    }
  }

}
