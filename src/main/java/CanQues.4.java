import java.applet.Applet;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Applet that walks the user through a series of cards in a CardLayout, with panels for tables,
 * line charts, bar charts and a D variant.
 */
public class CanQues extends Applet implements CanquesListener
{
	/**
	 * When this is zero while on panel 2, Next skips one card by advancing twice.
	 */
	private int NumberDoubleSelection = 0;
	/**
	 * Starts at 1. Only the value 2 changes how Next behaves.
	 */
	private int currentPannel = 1;
	/**
	 * The Next handlers cast this panel's layout to CardLayout, so any other layout manager throws
	 * ClassCastException there.
	 */
	Panel panelCardLayout;
	Button buttonNext1;
	Button buttonHelp1;
	Label labelLink1;
	Label labelLink1b;
	Button buttonRestoreAll;
	Button buttonUpdate;
	Button buttonSelectAll;
	Button buttonRestoreOne;
	Button buttonPrevious2;
	Button buttonNext2;
	Button buttonHelp2;
	Label labelLink2;
	Label labelLink2b;
	List listReportD;
	List listSelectedValD;
	Button buttonAddD;
	Button buttonAddAllD;
	List listOrderVarD;
	Button buttonXOrderVarD;
	Button buttonHelp3D;
	Button buttonNext3D;
	Button buttonPrevious3D;
	Label labelLink3D;
	Label labelLink3Db;
	Button buttonPageT;
	Button buttonRowT;
	Button buttonColumnT;
	List listPageT;
	List listRowT;
	List listColumnT;
	List listReportT;
	List listSelectedValT;
	Button buttonXPageT;
	Button buttonXRowT;
	Button buttonXColumnT;
	Button buttonHelp3T;
	Button buttonNext3T;
	Button buttonPrevious3T;
	Label labelLink3T;
	Label labelLink3Tb;
	Button buttonXAxisLC;
	Button buttonSeriesLC;
	List listXAxisLC;
	List listSeriesLC;
	List listReportLC;
	List listSelectedValLC;
	Button buttonXXAxisLC;
	Button buttonXSeriesLC;
	Button buttonHelp3L;
	Button buttonNext3L;
	Button buttonPrevious3L;
	Label labelLink3LC;
	Label labelLink3LCb;
	Button buttonXAxisBC;
	Button buttonSeriesBC;
	List listXAxisBC;
	List listSeriesBC;
	List listReportBC;
	List listSelectedValBC;
	Button buttonXXAxisBC;
	Button buttonXSeriesBC;
	Button buttonHelp3B;
	Button buttonNext3B;
	Button buttonPrevious3B;
	Label labelLink3BC;
	Label labelLink3BCb;
	Button buttonHelp4;
	Button buttonPrevious4;
	Button buttonExecute4;
	Label labelLink4;
	Label labelLink4b;
	/**
	 * These up/down image buttons come in pairs. The pressed handler sends "U" or "D" to
	 * directionButton, and +1 or -1 to buttonDecimal_MousePressed for the decimal pairs.
	 */
	ImageButton imageButtonuppageT;
	ImageButton imageButtonupcolumnT;
	ImageButton imageButtonuprowT;
	ImageButton imageButtonupselectedT;
	ImageButton imageButtondownpageT;
	ImageButton imageButtondowncolumnT;
	ImageButton imageButtondownrowT;
	ImageButton imageButtondownselectedT;
	ImageButton imageButtonupseriesLC;
	ImageButton imageButtondownseriesLC;
	ImageButton imageButtonupselectedLC;
	ImageButton imageButtondownselectedLC;
	ImageButton imageButtonupxaxisBC;
	ImageButton imageButtonupseriesBC;
	ImageButton imageButtondownxaxisBC;
	ImageButton imageButtondownseriesBC;
	ImageButton imageButtonupselectedBC;
	ImageButton imageButtondownselectedBC;
	ImageButton imageButtonupselectedD;
	ImageButton imageButtondownselectedD;
	ImageButton imageButtonupdecimalBC;
	ImageButton imageButtonupdecimalLC;
	ImageButton imageButtonupdecimalT;
	ImageButton imageButtonupdecimalD;
	ImageButton imageButtondowndecimalT;
	ImageButton imageButtondowndecimalLC;
	ImageButton imageButtondowndecimalBC;
	ImageButton imageButtondowndecimalD;
	ImageButton imageButtonupvarD;
	ImageButton imageButtondownvarD;

	// Routes mouse events from the applet's buttons and link labels to their handlers
	class SymMouse
		extends MouseAdapter
	{
		/**
		 * Only buttonPrevious4 is handled on click. It is also routed on press, so one full click
		 * on it runs buttonPrevious_MousePressed and then buttonPrevious4_MouseClicked.
		 */
		public void mouseClicked(MouseEvent event)
		{
			Object object = event.getSource();
			if (object == buttonPrevious4)
				buttonPrevious4_MouseClicked(event);
		}

/**
 * The source is matched by reference, and the first match wins. A source matching no branch is
 * ignored.
 */
public void mousePressed(MouseEvent event)
{
  Object object = event.getSource();

  // All Next, Previous and Help buttons share one handler each, whichever card they sit on. The
  // four decimal button pairs also share one handler and pass only the step, so the handler cannot
  // tell which panel they belong to.
  if (object == buttonNext1)
	buttonNext_MousePressed(event);
  else if (object == buttonNext2)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3T)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3B)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3L)
	buttonNext_MousePressed(event);
  else if (object == buttonNext3D)
	buttonNext_MousePressed(event);
  else if (object == buttonPrevious2)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3T)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3L)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3B)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious3D)
	buttonPrevious_MousePressed(event);
  else if (object == buttonPrevious4)
	buttonPrevious_MousePressed(event);
  else if (object == buttonHelp1)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp2)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3T)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3B)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3L)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp3D)
	buttonHelp_MousePressed(event);
  else if (object == buttonHelp4)
	buttonHelp_MousePressed(event);
  else if (object == buttonExecute4)
	buttonExecute_MousePressed(event);
  else if (object == buttonUpdate)
	buttonUpdate_MousePressed(event);
  else if (object == buttonSelectAll)
	buttonSelectAll_MousePressed(event);
  else if (object == buttonRestoreOne)
	buttonRestoreOne_MousePressed(event);
  else if (object == buttonRestoreAll)
	buttonRestoreAll_MousePressed(event);
  else if (object == buttonPageT)
	buttonAdd_MousePressed(event, listReportT, listPageT);
  else if (object == buttonRowT)
	buttonAdd_MousePressed(event, listReportT, listRowT);
  else if (object == buttonColumnT)
	buttonAdd_MousePressed(event, listReportT, listColumnT);
  else if (object == buttonAddD)
	buttonAdd_MousePressed(event, listReportD, listOrderVarD);
  else if (object == buttonAddAllD)
	buttonAddAll_MousePressed(event, listReportD, listOrderVarD);
  else if (object == buttonXAxisBC)
	buttonAdd_MousePressed(event, listReportBC, listXAxisBC);
  else if (object == buttonXAxisLC)
	buttonAdd_MousePressed(event, listReportLC, listXAxisLC);
  else if (object == buttonSeriesBC)
	buttonAdd_MousePressed(event, listReportBC, listSeriesBC);
  else if (object == buttonSeriesLC)
	buttonAdd_MousePressed(event, listReportLC, listSeriesLC);
  else if (object == buttonXPageT)
	buttonX_MousePressed(event, listReportT, listPageT);
  else if (object == buttonXRowT)
	buttonX_MousePressed(event, listReportT, listRowT);
  else if (object == buttonXColumnT)
	buttonX_MousePressed(event, listReportT, listColumnT);
  else if (object == buttonXXAxisBC)
	buttonX_MousePressed(event, listReportBC, listXAxisBC);
  else if (object == buttonXXAxisLC)
	buttonX_MousePressed(event, listReportLC, listXAxisLC);
  else if (object == buttonXOrderVarD)
	buttonX_MousePressed(event, listReportD, listOrderVarD);
	else if (object == buttonXSeriesBC)
		buttonX_MousePressed(event, listReportBC, listSeriesBC);
	else if (object == buttonXSeriesLC)
		buttonX_MousePressed(event, listReportLC, listSeriesLC);
	else if (object == imageButtonuppageT)
		directionButton(imageButtonuppageT, "Var", event, listReportT, listPageT, "U");
	else if (object == imageButtonuprowT)
		directionButton(imageButtonuprowT, "Var", event, listReportT, listRowT, "U");
	else if (object == imageButtonupcolumnT)
		directionButton(imageButtonupcolumnT, "Var", event, listReportT, listColumnT, "U");
	else if (object == imageButtonupselectedT)
		directionButton(imageButtonupselectedT, "Val", event, listReportT, listSelectedValT, "U");
	else if (object == imageButtonupselectedD)
		directionButton(imageButtonupselectedD, "Val", event, listReportD, listSelectedValD, "U");
	else if (object == imageButtondownpageT)
		directionButton(imageButtondownpageT, "Var", event, listReportT, listPageT, "D");
	else if (object == imageButtondownrowT)
		directionButton(imageButtondownrowT, "Var", event, listReportT, listRowT, "D");
	else if (object == imageButtondowncolumnT)
		directionButton(imageButtondowncolumnT, "Var", event, listReportT, listColumnT, "D");
	else if (object == imageButtondownselectedT)
		directionButton(imageButtondownselectedT, "Val", event, listReportT, listSelectedValT, "D");
	else if (object == imageButtondownselectedD)
		directionButton(imageButtondownselectedD, "Val", event, listReportD, listSelectedValD, "D");
	else if (object == imageButtonupseriesBC)
		directionButton(imageButtonupseriesBC, "Var", event, listReportBC, listSeriesBC, "U");
	else if (object == imageButtonupseriesLC)
		directionButton(imageButtonupseriesLC, "Var", event, listReportLC, listSeriesLC, "U");
	else if (object == imageButtonupxaxisBC)
		directionButton(imageButtonupxaxisBC, "Var", event, listReportBC, listXAxisBC, "U");
	else if (object == imageButtondownseriesBC)
		directionButton(imageButtondownseriesBC, "Var", event, listReportBC, listSeriesBC, "D");
	else if (object == imageButtondownseriesLC)
		directionButton(imageButtondownseriesLC, "Var", event, listReportLC, listSeriesLC, "D");
	else if (object == imageButtondownxaxisBC)
		directionButton(imageButtondownxaxisBC, "Var", event, listReportBC, listXAxisBC, "D");
	else if (object == imageButtonupselectedLC)
		directionButton(imageButtonupselectedLC, "Val", event, listReportLC, listSelectedValLC, "U");
	else if (object == imageButtonupselectedBC)
		directionButton(imageButtonupselectedBC, "Val", event, listReportBC, listSelectedValBC, "U");
	else if (object == imageButtondownselectedLC)
		directionButton(imageButtondownselectedLC, "Val", event, listReportLC, listSelectedValLC, "D");
	else if (object == imageButtondownselectedBC)
		directionButton(imageButtondownselectedBC, "Val", event, listReportBC, listSelectedValBC, "D");
	else if (object == imageButtonupvarD)
		directionButton(imageButtonupvarD, "Var", event, listReportD, listOrderVarD, "U");
	else if (object == imageButtondownvarD)
		directionButton(imageButtondownvarD, "Var", event, listReportD, listOrderVarD, "D");
	else if (object == imageButtonupdecimalT)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalT)
		buttonDecimal_MousePressed(-1, event);
	else if (object == imageButtonupdecimalLC)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalLC)
		buttonDecimal_MousePressed(-1, event);
	else if (object == imageButtonupdecimalBC)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalBC)
		buttonDecimal_MousePressed(-1, event);
	else if (object == imageButtonupdecimalD)
		buttonDecimal_MousePressed(1, event);
	else if (object == imageButtondowndecimalD)
		buttonDecimal_MousePressed(-1, event);
	else if (object == labelLink1)
		labelLink_MousePressed(event);
	else if (object == labelLink2)
		labelLink_MousePressed(event);
	else if (object == labelLink3T)
		labelLink_MousePressed(event);
	else if (object == labelLink3D)
		labelLink_MousePressed(event);
	else if (object == labelLink3LC)
		labelLink_MousePressed(event);
	else if (object == labelLink3BC)
		labelLink_MousePressed(event);
	else if (object == labelLink4)
		labelLink_MousePressed(event);
	else if (object == labelLink1b)
		labelLink_MousePressed(event);
	else if (object == labelLink2b)
		labelLink_MousePressed(event);
	else if (object == labelLink3Tb)
		labelLink_MousePressed(event);
	else if (object == labelLink3Db)
		labelLink_MousePressed(event);
	else if (object == labelLink3LCb)
		labelLink_MousePressed(event);
	else if (object == labelLink3BCb)
		labelLink_MousePressed(event);
	else if (object == labelLink4b)
		labelLink_MousePressed(event);
}


 }


	void buttonNext_MousePressed(MouseEvent event)
	{
		// The test runs before the card moves. If it is true, the card after the current one is
		// never shown.
		if(NumberDoubleSelection == 0 && currentPannel == 2 )
		{
		    ((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
		    System.out.print("In Part 1");
		}
	   	((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
		// currentPannel is not changed in this method, so this tests the same value as the skip
		// check above.
		if(currentPannel == 2 )
		{
		SelectCard_Helper();
	   }
	}

void buttonNext_KeyPressed(KeyEvent event)
{
    // getKeyText takes a key code. VK_SPACE is 32, the same number as the ' ' character.
    String spaceKeyText = new StringBuffer().append("").append(KeyEvent.getKeyText(KeyEvent.VK_SPACE)).toString();
    // The typed char is widened to int and read as a key code. A typed space gives 32 and so
    // matches spaceKeyText. Other characters give whatever text their code maps to.
    String typedKeyText = new StringBuffer().append("").append(KeyEvent.getKeyText(event.getKeyChar())).toString();

    // Subtracting 32 maps lowercase ASCII letters to the VK_A..VK_Z codes. For example, 'n' (110)
    // - 32 = 78 = VK_N, which gives "N". Other characters map to unrelated codes, and for a space
    // the result is 0.
    String shiftedKeyText = new StringBuffer().append("").append(KeyEvent.getKeyText(event.getKeyChar() - 32)).toString();

    // This is called for every key before the space test, so listeners see keys that do not
    // advance the card.
    onKeyPressed(event, shiftedKeyText);

    // Only the space key advances to the next card
    if (spaceKeyText.equals(typedKeyText))
    {
        // This mirrors buttonNext_MousePressed, so the keyboard and mouse take the same path
        // through the cards. Change both together.
        if(NumberDoubleSelection == 0 && currentPannel == 2 )
        {
            ((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
            System.out.print("In Part 1");
        }
        ((CardLayout)panelCardLayout.getLayout()).next(panelCardLayout);
        if(currentPannel == 2 ) { SelectCard_Helper(); }
    }
}
}
