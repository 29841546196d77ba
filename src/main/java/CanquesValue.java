import java.awt.Dialog;
import java.awt.Frame;

/**
 * This class represents a single value
 */

class CanquesValue
{
  /** describes the value */
  private String description = null;
  /** if the value is the default */
  private boolean defaultValue = false;
  /** the numeric value of the value */
  private int value = -1;
  /** the order position of the value */
  private int orderIn = -1;
  /** the ordinal position for the value */
  private int ordinal = -1;
  /** whether the value has been selected */
  private boolean selected = false;
  /** the database identification of the value */
  private int dbId = -1;
  /** the database identification of the attribute containing the value */
  private int varId = -1;
  /** the ID of the Value */
  private int internalId = -1;
  /** static variable to keep track of the number 
      of Values created in the application */
  private static int count = -1;
  // max setting associated with the value, -1 when unset
  private int maxDec = -1;
  // min setting associated with the value, -1 when unset
  private int minDec = -1;
  // default setting associated with the value, -1 when unset
  private int defDec = -1;
  // selected setting associated with the value, -1 when unset
  private int selDec = -1;
  // 1 once setStatVar has been called, -1 otherwise
  private int isStatVar = -1;
  
  /**
   * The static counter starts at -1, so the first value created gets id 0. Ids keep rising for the
   * whole application and are never reused.
   */
  public CanquesValue()
  {
    count++;
    internalId = count;
  }

  /**
   * get the description of the value
   */

  public String getDescription()
  {
    try
    {
      return description;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getDescription()"),
                                            "Error In Value - getDescription()");
      errorDlg.show();
      return description;
    }
  }

  /**
   * set the description of the value
   */

  protected void setDescription(String description)
  {
    try
    {
      this.description = description;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - setDescription(String)"),
                                            "Error In Value - setDescription(String)");
      errorDlg.show();
    }
  }

  /**
   * get the numeric value
   */

  public int getValue()
  {
    try
    {
      return value;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getValue()"),
                                    "Error In Value - getValue()");
      errorDlg.show();
      return value;
    }
  }


  /**
   * get the orderIn of the value (returns -1 if orderIn does not apply or has not been setted)
   */

  public int getorderIn()
  {
    // Gives -1 until setorderIn has been called.
    try
    {
      return orderIn;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getorderIn()"),
                                    "Error In Value - getorderIn()");
      errorDlg.show();
      return orderIn;
    }
  }

  /**
   * set the numeric value; the ordinal takes it too if not yet set
   */

  protected void setValue(int value)
  {
    try
    {
      this.value = value;
      // The ordinal follows the value only while it is unset. setValue(5) gives ordinal 5, and a
      // later setValue(7) leaves it at 5. Calling setOrdinal first keeps the value out of it.
      if (ordinal == -1)
      {
        ordinal = this.value;
      }
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - setValue(int)"),
                                    "Error In Value - setValue(int)");
      errorDlg.show();
    }
  }


  /**
   * set the orderIn of the value
   * @param orderIn The orderIn of the value
   */

  protected void setorderIn(int orderIn)
  {
    try
    {
      this.orderIn = orderIn;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame
                                    ("Value - setorderIn(int)"),
                                    "Error In orderIn - setValue(int)");
      errorDlg.show();
    }
  }

  /**
   * get the ordinal of the value (returns -1 if it has not been set)
   */

  public int getOrdinal()
  {
    try
    {
      return ordinal;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getOrdinal()"),
                                    "Error In Value - getOrdinal()");
      errorDlg.show();
      return -1;
    }
  }
  /**
   * set the ordinal of the value
   */

  public void setOrdinal(int value)
  {
    try
    {
      this.ordinal = value;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - setOrdinal(int)"),
                                    "Error In Value - setOrdinal(int)");
      errorDlg.show();
    }
  }

  /**
   * To see if the value has been selected
   */

  public boolean isSelected()
  {
    try
    {
      return selected;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - isSelected()"),
                                            "Error In Value - isSelected()");
      errorDlg.show();
      return selected;
    }
  }

  /**
   * select the value
   */
  public void select()
  {
     try
     {
       // Only this value's flag changes; unlike CanquesReport, several values can be selected at
       // once.
       selected = true;
     }
     catch (Exception e)
     {
       Dialog errorDlg = new Dialog (new Frame ("Value - select()"),
                                             "Error In Value - select()");
       errorDlg.show();
     }
  }

  /**
   * deselect the value
   */
  public void deselect()
  {
     try
     {
       // The ordinal is cleared so that the next setValue copies the value into it again; select()
       // does not restore it.
       ordinal = -1;
       selected = false;
     }
     catch (Exception e)
     {
       Dialog errorDlg = new Dialog (new Frame ("Value - deselect()"),
                                             "Error In Value - deselect()");
       errorDlg.show();
     }
  }


  /**
   * Stored value is read back through getMaxDec. Any int is accepted, and storing -1 looks the
   * same as unset.
   */
  public void setMaxDec(int newMaxDec)
  {
     try
     {
       maxDec = newMaxDec;
     }
     catch (Exception e)
     {
       Dialog errorDlg = new Dialog (new Frame ("Value - select()"),
                                             "Error In Value - select()");
       errorDlg.show();
     }
  }

  /**
   * Gives -1 when setMaxDec has not been called.
   */
  public int getMaxDec()
  {
    try
    {
      return maxDec;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getOrdinal()"),
                                    "Error In Value - getOrdinal()");
      errorDlg.show();
      return -1;
    }
  }
  /**
   * Stored value is read back through getMinDec; -1 means unset.
   */
  public void setMinDec(int newMinDec)
  {
     try
     {
       minDec = newMinDec;
     }
     catch (Exception e)
     {
       Dialog errorDlg = new Dialog (new Frame ("Value - select()"),
                                             "Error In Value - select()");
       errorDlg.show();
     }
  }

  public int getMinDec()
  {
    try
    {
      return minDec;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getOrdinal()"),
                                    "Error In Value - getOrdinal()");
      errorDlg.show();
      return -1;
    }
  }
  /**
   * Stored value is read back through getDefDec; -1 means unset.
   */
  public void setDefDec(int newDefDec)
  {
     try
     {
       defDec = newDefDec;
     }
     catch (Exception e)
     {
       Dialog errorDlg = new Dialog (new Frame ("Value - select()"),
                                             "Error In Value - select()");
       errorDlg.show();
     }
  }

  public int getDefDec()
  {
    try
    {
      return defDec;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getOrdinal()"),
                                    "Error In Value - getOrdinal()");
      errorDlg.show();
      return -1;
    }
  }
  /**
   * Stored value is read back through getSelDec; -1 means unset.
   */
  public void setSelDec(int newSelDec)
  {
     try
     {
       selDec = newSelDec;
     }
     catch (Exception e)
     {
       Dialog errorDlg = new Dialog (new Frame ("Value - select()"),
                                             "Error In Value - select()");
       errorDlg.show();
     }
  }

  public int getSelDec()
  {
    try
    {
      return selDec;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Value - getOrdinal()"),
                                    "Error In Value - getOrdinal()");
      errorDlg.show();
      return -1;
    }
  }
  
  /**
   * Sets the flag to 1; no method sets it back to -1.
   */
  public void setStatVar()
  {
     try
     {
       isStatVar = 1;
     }
     catch (Exception e)
     {
       Dialog errorDlg = new Dialog (new Frame ("Value - select()"),
                                             "Error In Value - select()");
       errorDlg.show();
     }
  }

  /**
   * Gives 1 after setStatVar, otherwise -1.
   */
  public int getStatVar()
  {
	  try
	  {
	    return isStatVar;
	  }
	  catch (Exception e)
	  {
	    Dialog errorDlg = new Dialog (new Frame ("Value - getOrdinal()"),
	                                  "Error In Value - getOrdinal()");
	    errorDlg.show();
	    return -1;
	  }
  }
    
}
