import java.awt.Dialog;
import java.awt.Frame;

/**
 * This is an abstract class for the different canques file parsers
 */
public abstract class CanquesParser
{
  /**
   * Stays null until a constructor or setBuffer supplies text; subclasses read it directly.
   */
  protected String buffer = null;

  /**
   * Both constructors start at 0, while setBuffer leaves the position where it was.
   */
  protected int pos;

  public CanquesParser()
  {
    try
    {
      pos = 0;
    }
    catch (Exception e)
    {
      // Errors are reported in an AWT dialog rather than thrown, so callers only see the default
      // result.
      Dialog errorDlg = new Dialog (new Frame ("Parser - Constructor1()"),
                                            "Error In Parser - Constructor1()");
      errorDlg.show();
    }
  }

  /**
   * @param buffer the text to be parsed
   */
  public CanquesParser(String buffer)
  {
    try
    {
      this.buffer = buffer;
      this.pos = 0;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Parser - Constructor2(String)"),
                                            "Error In Parser - Constructor2(String)");
      errorDlg.show();
    }
  }

  /**
   * @param buffer the text to be parsed
   */
  public void setBuffer(String buffer)
  {
    try
    {
      this.buffer = buffer;
    }
    catch (Exception e)
    {
      Dialog errorDlg = new Dialog (new Frame ("Parser - setBuffer(String)"),
                                            "Error In Parser - setBuffer(String)");
      errorDlg.show();
    }
  }

  abstract public int getCount();

  abstract public String[] getNames();

  abstract public Object[] getElements();

}
