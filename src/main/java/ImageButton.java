import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * A button that shows an image on a colour. It acts through the mouse, key and focus listeners
 * the applet adds to it, and marks itself while it has the focus.
 */
class ImageButton extends Canvas
{
  /** the image shown, null when its address is not valid */
  private Image image = null;
  /** the inset between the edge and the image */
  private int border = 0;
  /** whether the focus mark is shown */
  private boolean focused = false;

  /**
   * @param colour the background as an RGB int, -1 to keep the default
   * @param codeBase the address a relative image address is read against
   * @param imageAddress the address of the image
   */
  public ImageButton(int colour, URL codeBase, String imageAddress)
  {
    if (colour != -1)
    {
      setBackground(new Color(colour));
    }
    try
    {
      image = Toolkit.getDefaultToolkit().getImage(new URL(codeBase, imageAddress));
    }
    catch (MalformedURLException e)
    {
      System.out.println("Image address " + imageAddress + " is not valid.");
    }
  }

  public void setBorder(int border)
  {
    this.border = border;
    repaint();
  }

  public void focusGained(FocusEvent event)
  {
    focused = true;
    repaint();
  }

  public void focusLost(FocusEvent event)
  {
    focused = false;
    repaint();
  }

  public void paint(Graphics g)
  {
    if (image != null)
    {
      g.drawImage(image, border, border, getWidth() - 2 * border, getHeight() - 2 * border, this);
    }
    if (focused)
    {
      g.setColor(Color.black);
      g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
  }
}
