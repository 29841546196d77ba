import java.applet.Applet;
import java.awt.Button;
import java.awt.Label;
import java.awt.List;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * The applet implements CanquesListener so it can be attached to canquesDB. destroy detaches it
 * again.
 */
public class CanQues extends Applet implements CanquesListener {


	/**
	 * This starts null and must be assigned before destroy runs, because destroy calls it without
	 * a null check.
	 */
	private CanquesDB canquesDB = null;


    List listDataBase;

    List listReport;

    /**
     * Every numbered step (1, 2, the four 3 groups, 4) has its own Next, Previous and Help buttons
     * and two link labels. keyTyped sends each kind to one shared handler that receives only the
     * event. The typed button does not tell that handler which step it belongs to.
     */
    Button buttonNext1;
    Button buttonHelp1;
    Label  labelLink1;
    Label  labelLink1b;

    List listSelect;

    List listValue;

	Button buttonUpdate;

    Button buttonSelectAll;
    Button buttonRestoreOne;
    Button buttonRestoreAll;

	Button buttonPrevious2;
	Button buttonNext2;
	Button buttonHelp2;
	Label  labelLink2;
	Label  labelLink2b;

    /**
     * In the D group, buttonAddD and buttonAddAllD pass listReportD as the source and
     * listOrderVarD as the target. buttonXOrderVarD passes the same pair to buttonX_KeyPressed.
     * Only this group has an add-all key path.
     */
    List listReportD;
    Button buttonAddD;
    Button buttonAddAllD;
    List listSelectedValD;
    List listOrderVarD;
   	Button buttonXOrderVarD;
    Button buttonHelp3D;
	Button buttonNext3D;
	Button buttonPrevious3D;
	Label  labelLink3D;
	Label  labelLink3Db;
    /**
     * In the T group, page, row and column each have an add button and an X button. Both are
     * paired with listReportT and that button's own target list, so the pairs must stay in step if
     * a target is added.
     */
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
	Label  labelLink3T;
	Label  labelLink3Tb;
	/**
	 * The LC and BC groups follow the T pattern, with x-axis and series targets in place of page,
	 * row and column. Their report lists are listReportLC and listReportBC.
	 */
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
	Label  labelLink3LC;
	Label  labelLink3LCb;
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
	Label  labelLink3BC;
	Label  labelLink3BCb;


    List listSpecifications;

	Button buttonHelp4;
	Button buttonPrevious4;

	Button buttonExecute4;
	Label  labelLink4;
	Label  labelLink4b;


    /**
     * Each arrow button is dispatched with its own instance, a "Var" or "Val" tag and "U" or "D".
     * Buttons over the page, row, column, x-axis, series and order-variable lists use "Var".
     * Buttons over the listSelectedVal lists use "Val".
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
    /**
     * The decimal arrows pass only +1 or -1 and none of their group's lists. The same step is
     * applied whichever group's button got the key.
     */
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


	/**
	 * The container calls this on teardown. Detaching here stops canquesDB from calling back into
	 * this applet afterwards.
	 */
	public void destroy()
	{
		canquesDB.removeCanquesListener(this);
    }


    // -- Listener for the key EVENTS ---------------

	// Routes typed keys from each component to the matching handler of the applet
	static class SymKey extends KeyAdapter
    {
		/**
		 * This is final, so the listener compares against one applet's components for its whole
		 * life. It must be built with the applet whose components it is added to, or no branch
		 * will ever match.
		 */
		private final CanQues adaptee;

		/**
		 * The adaptee is expected to be non-null. keyTyped dereferences it on every event without
		 * a check.
		 */
		SymKey(CanQues adaptee)
        {
			this.adaptee = adaptee;
		}

		/**
		 * The handlers named *_KeyPressed are driven from keyTyped. Keys that produce no
		 * character, such as arrows or function keys, never reach them. Moving this to keyPressed
		 * would change which keys arrive.
		 */
		public void keyTyped(KeyEvent event)
        {
			// The fields are read when the event fires, not when the listener is built. A
			// component assigned after this SymKey was created is still recognised.
			Object object = event.getSource();
			// Matching is by reference identity, and the first field that equals the source wins.
			// A source that matches no field is dropped silently. A field that is still null never
			// matches, because AWT event sources are never null. Any new component given this
			// listener needs its own branch here, or its keys go nowhere.
			if (object == adaptee.buttonNext1)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext2)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3T)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3B)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3L)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonNext3D)
                adaptee.buttonNext_KeyPressed(event);
			else if (object == adaptee.buttonPrevious2)
                adaptee.buttonPrevious_KeyPressed(event);
            else if (object == adaptee.buttonPrevious3T)
                adaptee.buttonPrevious_KeyPressed(event);
			else if (object == adaptee.buttonPrevious3L)
                adaptee.buttonPrevious_KeyPressed(event);
			else if (object == adaptee.buttonPrevious3B)
                adaptee.buttonPrevious_KeyPressed(event);
            else if (object == adaptee.buttonPrevious3D)
                adaptee.buttonPrevious_KeyPressed(event);
			else if (object == adaptee.buttonPrevious4)
                adaptee.buttonPrevious_KeyPressed(event);

			else if (object == adaptee.buttonHelp1)
                adaptee.buttonHelp_KeyPressed(event);
			else if (object == adaptee.buttonHelp2)
                adaptee.buttonHelp_KeyPressed(event);
            else if (object == adaptee.buttonHelp3T)
                adaptee.buttonHelp_KeyPressed(event);
			else if (object == adaptee.buttonHelp3B)
                adaptee.buttonHelp_KeyPressed(event);
            else if (object == adaptee.buttonHelp3L)
                adaptee.buttonHelp_KeyPressed(event);
			else if (object == adaptee.buttonHelp3D)
                adaptee.buttonHelp_KeyPressed(event);
            else if (object == adaptee.buttonHelp4)
                adaptee.buttonHelp_KeyPressed(event);

			else if (object == adaptee.buttonExecute4)
                adaptee.buttonExecute_KeyPressed(event);

			else if (object == adaptee.buttonUpdate)
                adaptee.buttonUpdate_KeyPressed(event);

			else if (object == adaptee.buttonSelectAll)
                adaptee.buttonSelectAll_KeyPressed(event);
			else if (object == adaptee.buttonRestoreOne)
                adaptee.buttonRestoreOne_KeyPressed(event);
			else if (object == adaptee.buttonRestoreAll)
                adaptee.buttonRestoreAll_KeyPressed(event);

			else if (object == adaptee.buttonPageT)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportT, adaptee.listPageT);
			else if (object == adaptee.buttonRowT)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportT, adaptee.listRowT);
			else if (object == adaptee.buttonColumnT)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportT, adaptee.listColumnT);
			else if (object == adaptee.buttonAddD)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportD, adaptee.listOrderVarD);
			else if (object == adaptee.buttonAddAllD)
                adaptee.buttonAddAll_KeyPressed(event, adaptee.listReportD, adaptee.listOrderVarD);
			else if (object == adaptee.buttonXAxisBC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportBC, adaptee.listXAxisBC);
            else if (object == adaptee.buttonXAxisLC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportLC, adaptee.listXAxisLC);
			else if (object == adaptee.buttonSeriesBC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportBC, adaptee.listSeriesBC);
            else if (object == adaptee.buttonSeriesLC)
                adaptee.buttonAdd_KeyPressed(event, adaptee.listReportLC, adaptee.listSeriesLC);

			else if (object == adaptee.buttonXPageT)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportT, adaptee.listPageT);
			else if (object == adaptee.buttonXRowT)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportT, adaptee.listRowT);
			else if (object == adaptee.buttonXColumnT)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportT, adaptee.listColumnT);
			else if (object == adaptee.buttonXXAxisBC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportBC, adaptee.listXAxisBC);
			else if (object == adaptee.buttonXXAxisLC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportLC, adaptee.listXAxisLC);
			else if (object == adaptee.buttonXOrderVarD)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportD, adaptee.listOrderVarD);
            else if (object == adaptee.buttonXSeriesBC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportBC, adaptee.listSeriesBC);
			else if (object == adaptee.buttonXSeriesLC)
                adaptee.buttonX_KeyPressed(event, adaptee.listReportLC, adaptee.listSeriesLC);

            else if  (object == adaptee.imageButtonuppageT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonuppageT, "Var", event,adaptee.listReportT, adaptee.listPageT, "U");
            else if  (object == adaptee.imageButtonuprowT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonuprowT, "Var", event,adaptee.listReportT, adaptee.listRowT, "U");
            else if  (object == adaptee.imageButtonupcolumnT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupcolumnT, "Var", event,adaptee.listReportT, adaptee.listColumnT, "U");
            else if  (object == adaptee.imageButtonupselectedT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedT, "Val", event, adaptee.listReportT, adaptee.listSelectedValT, "U");
            else if  (object == adaptee.imageButtonupselectedD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedD, "Val", event, adaptee.listReportD, adaptee.listSelectedValD, "U");

            else if  (object == adaptee.imageButtondownpageT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownpageT, "Var", event,adaptee.listReportT, adaptee.listPageT, "D");
            else if  (object == adaptee.imageButtondownrowT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownrowT, "Var", event,adaptee.listReportT, adaptee.listRowT, "D");
            else if  (object == adaptee.imageButtondowncolumnT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondowncolumnT, "Var", event,adaptee.listReportT, adaptee.listColumnT, "D");
            else if  (object == adaptee.imageButtondownselectedT)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedT, "Val", event, adaptee.listReportT, adaptee.listSelectedValT, "D");
            else if  (object == adaptee.imageButtondownselectedD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedD, "Val", event, adaptee.listReportD, adaptee.listSelectedValD, "D");

            else if  (object == adaptee.imageButtonupseriesBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupseriesBC, "Var", event,  adaptee.listReportBC, adaptee.listSeriesBC, "U");
            else if  (object == adaptee.imageButtonupseriesLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupseriesLC, "Var", event, adaptee.listReportLC, adaptee.listSeriesLC, "U");
            else if  (object == adaptee.imageButtonupxaxisBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupxaxisBC, "Var", event, adaptee.listReportBC, adaptee.listXAxisBC, "U");
            else if  (object == adaptee.imageButtondownseriesBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownseriesBC, "Var", event, adaptee.listReportBC, adaptee.listSeriesBC, "D");
            else if  (object == adaptee.imageButtondownseriesLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownseriesLC, "Var", event, adaptee.listReportLC, adaptee.listSeriesLC, "D");
            else if  (object == adaptee.imageButtondownxaxisBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownxaxisBC, "Var", event, adaptee.listReportBC, adaptee.listXAxisBC, "D");

            else if  (object == adaptee.imageButtonupselectedLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedLC, "Val", event, adaptee.listReportLC, adaptee.listSelectedValLC, "U");
            else if  (object == adaptee.imageButtonupselectedBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupselectedBC, "Val", event, adaptee.listReportBC, adaptee.listSelectedValBC, "U");

            else if  (object == adaptee.imageButtondownselectedLC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedLC, "Val", event, adaptee.listReportLC, adaptee.listSelectedValLC, "D");
            else if  (object == adaptee.imageButtondownselectedBC)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownselectedBC, "Val", event, adaptee.listReportBC, adaptee.listSelectedValBC, "D");

            else if  (object == adaptee.imageButtonupvarD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtonupvarD, "Var", event, adaptee.listReportD, adaptee.listOrderVarD, "U");
            else if  (object == adaptee.imageButtondownvarD)
                adaptee.directionButton_KeyPressed(adaptee.imageButtondownvarD, "Var", event, adaptee.listReportD, adaptee.listOrderVarD, "D");


            else if  (object == adaptee.imageButtonupdecimalT)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalT)
                adaptee.buttonDecimal_KeyPressed(-1, event);
            else if  (object == adaptee.imageButtonupdecimalLC)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalLC)
                adaptee.buttonDecimal_KeyPressed(-1, event);
            else if  (object == adaptee.imageButtonupdecimalBC)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalBC)
                adaptee.buttonDecimal_KeyPressed(-1, event);
            else if  (object == adaptee.imageButtonupdecimalD)
                adaptee.buttonDecimal_KeyPressed(+1, event);
            else if  (object == adaptee.imageButtondowndecimalD)
                adaptee.buttonDecimal_KeyPressed(-1, event);


            else if (object == adaptee.labelLink1)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink2)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3T)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3D)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3LC)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3BC)
                adaptee.labelLink_KeyPressed(event);
			else if (object == adaptee.labelLink4)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink1b)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink2b)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3Tb)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3Db)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3LCb)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink3BCb)
                adaptee.labelLink_KeyPressed(event);
            else if (object == adaptee.labelLink4b)
                adaptee.labelLink_KeyPressed(event);

            else if (object == adaptee.listDataBase)
                adaptee.listDataBase_KeyPressed(event);
            else if (object == adaptee.listReport)
                adaptee.listReport_KeyPressed(event);
            else if (object == adaptee.listSelect)
                adaptee.listSelect_KeyPressed(event);
            else if (object == adaptee.listValue)
                adaptee.listValue_KeyPressed(event);
            else if (object == adaptee.listSpecifications)
                adaptee.listSpecifications_KeyPressed(event);

            else if (object == adaptee.listReportT)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listReportBC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listReportLC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listReportD)
                adaptee.list_KeyPressed(event);

            else if (object == adaptee.listSelectedValT)
                adaptee.listSelectedValue_KeyPressed(event);
            else if (object == adaptee.listSelectedValD)
                adaptee.listSelectedValue_KeyPressed(event);
            else if (object == adaptee.listSelectedValLC)
                adaptee.listSelectedValue_KeyPressed(event);
            else if (object == adaptee.listSelectedValBC)
                adaptee.listSelectedValue_KeyPressed(event);

			else if (object == adaptee.listPageT)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listRowT)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listColumnT)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listXAxisBC)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listSeriesBC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listXAxisLC)
                adaptee.list_KeyPressed(event);
            else if (object == adaptee.listSeriesLC)
                adaptee.list_KeyPressed(event);
			else if (object == adaptee.listOrderVarD)
                adaptee.list_KeyPressed(event);

		}
	}

}
