import java.applet.Applet;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.TextField;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

/**
 * The applet is a card wizard. card10 picks the database and report type, card20 selects values,
 * and card30 holds one define card per report type: card31 table, card32 line chart, card33
 * vertical bar chart and card34 delimited data. card40 lists the specifications for retrieval. As
 * a CanquesListener, it receives events from the CanquesDB it creates in init.
 */
public class CanQues extends Applet implements CanquesListener
{
    private CanquesDB canquesDB = null;
    private CanquesDataObject canquesDO = null;
    private CanquesReport canquesReport = null;
    private CanquesValue canquesValue = null;
    private CanquesVariable canquesVariable = null;
    private String ReportType = null;
    private String SelectedVariable = null;
    private String executeString = null;
    private int NumberDataBase = 0;
    private int NumberDoubleSelection = 0;
    private int NumberDoubleSelectionDef = 0;
    /**
     * LEFTBORDER equals the applet width set in init. The first card's Help and Next are placed
     * from it: 520-115 = 405 and 520-230 = 290.
     */
    private int LEFTBORDER = 520;
    private int maxDecimal = 4;
    private int minDecimal = 1;
    private int numberDecimal = 2;
    private int currentPannel = 1;
    /**
     * c and c2 start at -1 and -2 and are both set to -1 in init. When ButtonBGColor is accepted,
     * c takes the ButtonBGColor value and c2 the BGColor value, each as an int. c is passed to
     * every ImageButton.
     */
    private int c = -1;
    private int c2 = -2;
    private int selectedNumber = 0;
    private String dir = null;
    private String dir2 = null;
    private String dir3 = null;
    private String helpLocation = null;
    private int maxVBar = 0;
    private int maxLine = 0;
    private int maxLine_X = 0;
    private int isStatVariable = 0;
    private String templateName = null;
    Panel panelControl;
    Panel panelCardLayout;
    Panel panelCanques;
    Label labelCanques;
    List listDataBase;
    Label labelDatabase;
    List listReport;
    Label labelReport;
    Panel panelLine1;
    Button buttonNext1, buttonPrevious1, buttonHelp1, buttonExecute1;
    Panel panelLine12;
    Label labelAlarm1;
    Panel panelLink1;
    Label labelLink1, labelLink1b;
    Panel panelSelect;
    Label labelSelectDB;
    Label labelSelect;
    Label labelSelectSelect;
    List listSelect;
    Button buttonRestoreAll;
    Label labelSelectValue;
    Label labelSelectNum;
    List listValue;
    Button buttonUpdate;
    Button buttonSelectAll;
    Button buttonRestoreOne;
    List listSelect2;
    List listSelect3;
    Button buttonPrevious2, buttonNext2, buttonHelp2, buttonExecute2;
    Panel panelLine2;
    Label labelNumCol;
    Label labelNumColVal;
    Label labelAlarm2;
    Panel panelLine22;
    Panel panelLink2;
    Label labelLink2, labelLink2b;
    Panel panelDefine;
    Panel panelDefineD;
    List listReportD;
    List listSelectedValD;
    Label labelSelectedValD;
    Label labelReportD;
    TextField textFielddecimalD;
    Label labelNumDecD;
    Label labelTitleD;
    Label labelDefineDDB;
    Button buttonAddD, buttonAddAllD;
    List listOrderVarD;
    Label labelOrderVarD;
    Button buttonXOrderVarD;
    Button buttonHelp3D, buttonNext3D, buttonPrevious3D, buttonExecute3D;
    Panel panelLine3D;
    Panel panelLine23D;
    Panel panelLink3D;
    Label labelLink3D, labelLink3Db;
    Panel panelDefineT;
    Label labelDefineTDB;
    Label labelDefineT;
    Label labelDefinePage;
    Label labelDefineRow;
    Label labelDefineColumn;
    Button buttonPageT, buttonRowT, buttonColumnT;
    List listPageT;
    List listRowT;
    List listColumnT;
    Label labelDefineReport;
    List listReportT;
    Label labelDefineSelect;
    List listSelectedValT;
    Label labelNumDecT;
    Button buttonXPageT, buttonXRowT, buttonXColumnT;
    TextField textFielddecimalT;
    Button buttonHelp3T, buttonNext3T, buttonPrevious3T, buttonExecute3T;
    Panel panelLine3T;
    Panel panelLine23T;
    Panel panelLink3T;
    Label labelLink3T, labelLink3Tb;
    Panel panelDefineLC;
    Label labelDefineLCDB;
    Label labelDefineDB;
    Label labelXAxis;
    Label labelSeries;
    Button buttonXAxisLC, buttonSeriesLC;
    List listXAxisLC;
    List listSeriesLC;
    Label labelReportLC;
    List listReportLC;
    Label labelSelectValLC;
    List listSelectedValLC;
    Label labelNumDecLC;
    Button buttonXXAxisLC, buttonXSeriesLC;
    TextField textFielddecimalLC;
    Button buttonHelp3L, buttonNext3L, buttonPrevious3L, buttonExecute3L;
    Panel panelLine3L;
    Panel panelLine23L;
    Panel panelLink3LC;
    Label labelLink3LC, labelLink3LCb;
    Label labelAlarm3LC;
    Panel panelDefineBC;
    Label labelDefineBCDB;
    Label labelTitleBC;
    Label labelXAxisBC;
    Label labelSeriesBC;
    Button buttonXAxisBC, buttonSeriesBC;
    List listXAxisBC;
    List listSeriesBC;
    Label labelReportBC;
    List listReportBC;

    public void init()
    {
        // With a null layout, every position below is absolute and assumes the 520 by 400 area set
        // here.
        setLayout(null);
        setSize(520, 400);
        setFont(new Font("Dialog", Font.PLAIN, 12));
        setBackground(new Color(12632256));
        {
            panelControl = new Panel();
            panelControl.setLayout(null);
            panelControl.setBounds(0, 0, 520, 400);
            panelControl.setBackground(new Color(12632256));
            add(panelControl);
            {
                panelCardLayout = new Panel();
                // Each top-level card is added under a name and shown by that name. The cards are
                // created hidden, and CardLayout makes the shown card visible and hides the rest.
                panelCardLayout.setLayout(new CardLayout(0, 0));
                panelCardLayout.setBounds(0, 0, 520, 400);
                panelControl.add(panelCardLayout);
                {
                    panelCanques = new Panel();
                    panelCanques.setLayout(null);
                    panelCanques.setVisible(false);
                    panelCanques.setBounds(0, 0, 520, 400);
                    panelCanques.setBackground(new Color(12632256));
                    panelCardLayout.add("card10", panelCanques);
                    {
                        labelCanques = new Label("Select Database and Report Type", Label.CENTER);
                        labelCanques.setBounds(0, 0, 520, 25);
                        labelCanques.setFont(new Font("Dialog", Font.BOLD, 16));
                        labelCanques.setForeground(new Color(16777215));
                        // Color(int) reads only the low 24 bits as RGB, so the sign of this
                        // negative value makes no difference.
                        labelCanques.setBackground(new Color(-16777088));
                        panelCanques.add(labelCanques);
                    }
                    {
                        listDataBase = new List(4);
                        panelCanques.add(listDataBase);
                        listDataBase.setBounds(10, 50, 500, 145);
                        listDataBase.setBackground(new Color(16777215));
                    }
                    {
                        labelDatabase = new Label("Database");
                        labelDatabase.setBounds(10, 30, 100, 20);
                        labelDatabase.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelCanques.add(labelDatabase);
                    }
                    {
                        listReport = new List(4);
                        panelCanques.add(listReport);
                        listReport.setBounds(10, 235, 280, 84);
                        listReport.setBackground(new Color(16777215));
                    }
                    {
                        labelReport = new Label("Report Type");
                        labelReport.setBounds(10, 215, 100, 20);
                        labelReport.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelCanques.add(labelReport);
                    }
                    {
                        panelLine1 = new Panel();
                        panelLine1.setLayout(null);
                        panelLine1.setBounds(0, 356, 520, 2);
                        panelLine1.setBackground(new Color(0));
                        panelCanques.add(panelLine1);
                    }
                    {
                        buttonNext1 = new Button();
                        buttonNext1.setLabel("Next >>");
                        // All four navigation buttons on this card start at the same bounds.
                        // Previous and Execute are hidden, and Help and Next are moved later in
                        // init.
                        buttonNext1.setBounds(0, 366, 100, 25);
                        buttonNext1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonNext1.setBackground(new Color(12632256));
                        panelCanques.add(buttonNext1);
                        // Next starts disabled. The end of init enables it only when a database
                        // entry is selected.
                        buttonNext1.setEnabled(false);
                    }
                    {
                        buttonPrevious1 = new Button();
                        buttonPrevious1.setLabel("<< Previous");
                        buttonPrevious1.setVisible(false);
                        buttonPrevious1.setBounds(0, 366, 100, 25);
                        buttonPrevious1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonPrevious1.setBackground(new Color(12632256));
                        panelCanques.add(buttonPrevious1);
                    }
                    {
                        buttonHelp1 = new Button();
                        buttonHelp1.setLabel("Help");
                        buttonHelp1.setBounds(0, 366, 100, 25);
                        buttonHelp1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonHelp1.setBackground(new Color(12632256));
                        panelCanques.add(buttonHelp1);
                    }
                    {
                        buttonExecute1 = new Button();
                        buttonExecute1.setLabel("Execute");
                        buttonExecute1.setVisible(false);
                        buttonExecute1.setBounds(0, 366, 100, 25);
                        buttonExecute1.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonExecute1.setBackground(new Color(12632256));
                        panelCanques.add(buttonExecute1);
                    }
                    {
                        panelLine12 = new Panel();
                        panelLine12.setLayout(null);
                        panelLine12.setBounds(0, 331, 520, 2);
                        panelLine12.setBackground(new Color(0));
                        panelCanques.add(panelLine12);
                    }
                    {
                        labelAlarm1 = new Label("text");
                        labelAlarm1.setBounds(10, 333, 500, 25);
                        labelAlarm1.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelCanques.add(labelAlarm1);
                    }
                    {
                        panelLink1 = new Panel();
                        panelLink1.setLayout(null);
                        panelLink1.setBounds(10, 370, 140, 25);
                        panelLink1.setFont(new Font("Dialog", Font.BOLD, 10));
                        panelLink1.setBackground(new Color(12632256));
                        panelCanques.add(panelLink1);
                        panelLink1.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        {
                            labelLink1 = new Label("Software provided by SEER");
                            labelLink1.setBounds(0, 0, 140, 13);
                            labelLink1.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink1.add(labelLink1);
                        }
                        {
                            labelLink1b = new Label("");
                            labelLink1b.setBounds(0, 13, 140, 13);
                            labelLink1b.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink1.add(labelLink1b);
                        }
                    }
                }
                {
                    panelSelect = new Panel();
                    panelSelect.setLayout(null);
                    panelSelect.setVisible(false);
                    panelSelect.setBounds(0, 0, 520, 400);
                    panelSelect.setBackground(new Color(12632256));
                    panelCardLayout.add("card20", panelSelect);
                    {
                        labelSelectDB = new Label("", Label.CENTER);
                        labelSelectDB.setBounds(0, 25, 520, 25);
                        labelSelectDB.setFont(new Font("Dialog", Font.BOLD, 14));
                        panelSelect.add(labelSelectDB);
                    }
                    {
                        labelSelect = new Label("Select Cancer Statistics", Label.CENTER);
                        labelSelect.setBounds(0, 0, 520, 25);
                        labelSelect.setFont(new Font("Dialog", Font.BOLD, 16));
                        labelSelect.setForeground(new Color(16777215));
                        labelSelect.setBackground(new Color(-16777088));
                        panelSelect.add(labelSelect);
                    }
                    {
                        labelSelectSelect = new Label("Selection(s)");
                        labelSelectSelect.setBounds(10, 50, 100, 20);
                        labelSelectSelect.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelSelect.add(labelSelectSelect);
                    }
                    {
                        listSelect = new List(4);
                        panelSelect.add(listSelect);
                        listSelect.setBounds(10, 70, 500, 120);
                        listSelect.setBackground(new Color(16777215));
                    }
                    {
                        buttonRestoreAll = new Button();
                        buttonRestoreAll.setLabel("Restore Defaults");
                        buttonRestoreAll.setBounds(410, 205, 100, 25);
                        buttonRestoreAll.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonRestoreAll.setBackground(new Color(12632256));
                        panelSelect.add(buttonRestoreAll);
                    }
                    {
                        labelSelectValue = new Label("Value(s)");
                        labelSelectValue.setBounds(10, 210, 100, 20);
                        labelSelectValue.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelSelect.add(labelSelectValue);
                    }
                    {
                        labelSelectNum = new Label("(0 Selected) ", Label.RIGHT);
                        labelSelectNum.setBounds(110, 210, 185, 20);
                        labelSelectNum.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelSelectNum);
                    }
                    {
                        listValue = new List(4, false);
                        // The list is constructed single-select and then switched, so listValue is
                        // the only list on this card that accepts several selections at once.
                        listValue.setMultipleMode(true);
                        panelSelect.add(listValue);
                        listValue.setBounds(10, 235, 280, 84);
                        listValue.setBackground(new Color(16777215));
                    }
                    {
                        buttonUpdate = new Button();
                        buttonUpdate.setLabel("Update");
                        buttonUpdate.setBounds(300, 235, 100, 25);
                        buttonUpdate.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonUpdate.setBackground(new Color(12632256));
                        panelSelect.add(buttonUpdate);
                    }
                    {
                        buttonSelectAll = new Button();
                        buttonSelectAll.setLabel("Select All");
                        buttonSelectAll.setBounds(300, 265, 100, 25);
                        buttonSelectAll.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonSelectAll.setBackground(new Color(12632256));
                        panelSelect.add(buttonSelectAll);
                    }
                    {
                        buttonRestoreOne = new Button();
                        buttonRestoreOne.setLabel("Restore Default");
                        buttonRestoreOne.setBounds(300, 295, 100, 25);
                        buttonRestoreOne.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonRestoreOne.setBackground(new Color(12632256));
                        panelSelect.add(buttonRestoreOne);
                    }
                    {
                        listSelect2 = new List(4);
                        // listSelect2 and listSelect3 are added hidden and are never made visible
                        // in init.
                        listSelect2.setVisible(false);
                        panelSelect.add(listSelect2);
                        listSelect2.setBounds(0, 0, 100, 40);
                    }
                    {
                        listSelect3 = new List(4);
                        listSelect3.setVisible(false);
                        panelSelect.add(listSelect3);
                        listSelect3.setBounds(410, 20, 100, 200);
                    }
                    {
                        buttonPrevious2 = new Button();
                        buttonPrevious2.setLabel("<< Previous");
                        buttonPrevious2.setBounds(0, 366, 100, 25);
                        buttonPrevious2.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonPrevious2.setBackground(new Color(12632256));
                        panelSelect.add(buttonPrevious2);
                    }
                    {
                        buttonNext2 = new Button();
                        buttonNext2.setLabel("Next >>");
                        buttonNext2.setBounds(0, 366, 100, 25);
                        buttonNext2.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonNext2.setBackground(new Color(12632256));
                        panelSelect.add(buttonNext2);
                    }
                    {
                        buttonHelp2 = new Button();
                        buttonHelp2.setLabel("Help");
                        buttonHelp2.setBounds(0, 366, 100, 25);
                        buttonHelp2.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonHelp2.setBackground(new Color(12632256));
                        panelSelect.add(buttonHelp2);
                    }
                    {
                        buttonExecute2 = new Button();
                        buttonExecute2.setLabel("Execute");
                        buttonExecute2.setVisible(false);
                        buttonExecute2.setBounds(0, 366, 100, 25);
                        buttonExecute2.setFont(new Font("Dialog", Font.BOLD, 14));
                        buttonExecute2.setBackground(new Color(12632256));
                        panelSelect.add(buttonExecute2);
                    }
                    {
                        panelLine2 = new Panel();
                        panelLine2.setLayout(null);
                        panelLine2.setBounds(0, 356, 520, 2);
                        panelLine2.setBackground(new Color(0));
                        panelSelect.add(panelLine2);
                    }
                    {
                        labelNumCol = new Label("# Columns", Label.CENTER);
                        labelNumCol.setVisible(false);
                        labelNumCol.setBounds(410, 255, 100, 40);
                        labelNumCol.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelNumCol);
                    }
                    {
                        labelNumColVal = new Label("0   (<34 OK)", Label.CENTER);
                        labelNumColVal.setVisible(false);
                        labelNumColVal.setBounds(410, 280, 100, 40);
                        labelNumColVal.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelNumColVal);
                    }
                    {
                        labelAlarm2 = new Label("");
                        labelAlarm2.setBounds(10, 333, 500, 25);
                        labelAlarm2.setFont(new Font("Dialog", Font.BOLD, 12));
                        panelSelect.add(labelAlarm2);
                    }
                    {
                        panelLine22 = new Panel();
                        panelLine22.setLayout(null);
                        panelLine22.setBounds(0, 331, 520, 2);
                        panelLine22.setBackground(new Color(0));
                        panelSelect.add(panelLine22);
                    }
                    {
                        panelLink2 = new Panel();
                        panelLink2.setLayout(null);
                        panelLink2.setBounds(10, 370, 140, 25);
                        panelLink2.setBackground(new Color(12632256));
                        panelSelect.add(panelLink2);
                        panelLink2.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        {
                            labelLink2 = new Label("Software provided by SEER");
                            labelLink2.setBounds(0, 0, 140, 13);
                            labelLink2.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink2.add(labelLink2);
                        }
                        {
                            labelLink2b = new Label("");
                            labelLink2b.setBounds(0, 13, 140, 13);
                            labelLink2b.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink2.add(labelLink2b);
                        }
                    }
                }
                {
                    panelDefine = new Panel();
                    // panelDefine is itself a CardLayout container holding one define card per
                    // report type, so it needs its own show call.
                    panelDefine.setLayout(new CardLayout(0, 0));
                    panelDefine.setVisible(false);
                    panelDefine.setBounds(0, 0, 520, 400);
                    panelCardLayout.add("card30", panelDefine);
                    {
                        panelDefineD = new Panel();
                        panelDefineD.setLayout(null);
                        panelDefineD.setVisible(false);
                        panelDefineD.setBounds(0, 0, 520, 400);
                        panelDefine.add("card34", panelDefineD);
                        {
                            listReportD = new List(4);
                            panelDefineD.add(listReportD);
                            listReportD.setBounds(10, 200, 175, 90);
                            listReportD.setFont(new Font("Dialog", Font.PLAIN, 12));
                        }
                        {
                            listSelectedValD = new List(4);
                            panelDefineD.add(listSelectedValD);
                            listSelectedValD.setBounds(250, 200, 240, 90);
                        }
                        {
                            labelSelectedValD = new Label("Selected Values");
                            labelSelectedValD.setBounds(250, 180, 150, 20);
                            labelSelectedValD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelSelectedValD);
                        }
                        {
                            labelReportD = new Label("Report Variables");
                            labelReportD.setBounds(10, 180, 150, 20);
                            labelReportD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelReportD);
                        }
                        {
                            textFielddecimalD = new TextField();
                            // The preset "2" matches the numberDecimal default. The table, line
                            // chart and bar chart cards preset their fields the same way.
                            textFielddecimalD.setText("2");
                            textFielddecimalD.setBounds(465, 300, 25, 25);
                            textFielddecimalD.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalD.setBackground(new Color(16777215));
                            panelDefineD.add(textFielddecimalD);
                        }
                        {
                            labelNumDecD = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecD.setBounds(280, 300, 180, 20);
                            labelNumDecD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelNumDecD);
                        }
                        {
                            labelTitleD = new Label("Define Cancer Statistics Report - Delimited Data", Label.CENTER);
                            labelTitleD.setBounds(0, 0, 520, 25);
                            labelTitleD.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelTitleD.setForeground(new Color(16777215));
                            labelTitleD.setBackground(new Color(-16777088));
                            panelDefineD.add(labelTitleD);
                        }
                        {
                            labelDefineDDB = new Label("", Label.CENTER);
                            labelDefineDDB.setBounds(0, 25, 520, 25);
                            labelDefineDDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineD.add(labelDefineDDB);
                        }
                        {
                            buttonAddD = new Button();
                            buttonAddD.setLabel("Add");
                            buttonAddD.setBounds(10, 295, 55, 25);
                            buttonAddD.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonAddD.setBackground(new Color(12632256));
                            panelDefineD.add(buttonAddD);
                        }
                        {
                            buttonAddAllD = new Button();
                            buttonAddAllD.setLabel("Add All");
                            buttonAddAllD.setBounds(70, 295, 55, 25);
                            buttonAddAllD.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonAddAllD.setBackground(new Color(12632256));
                            panelDefineD.add(buttonAddAllD);
                        }
                        {
                            listOrderVarD = new List(4);
                            panelDefineD.add(listOrderVarD);
                            listOrderVarD.setBounds(10, 70, 175, 90);
                        }
                        {
                            labelOrderVarD = new Label("Order");
                            labelOrderVarD.setBounds(10, 50, 160, 20);
                            labelOrderVarD.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineD.add(labelOrderVarD);
                        }
                        {
                            buttonXOrderVarD = new Button();
                            buttonXOrderVarD.setLabel("X");
                            // 187 is 2 pixels right of listOrderVarD's right edge (10+175 = 185).
                            // y = 144 puts the button's lower edge on the list's bottom at 160.
                            buttonXOrderVarD.setBounds(187, 144, 16, 16);
                            buttonXOrderVarD.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXOrderVarD.setBackground(new Color(12632256));
                            panelDefineD.add(buttonXOrderVarD);
                        }
                        {
                            buttonHelp3D = new Button();
                            buttonHelp3D.setLabel("Help");
                            buttonHelp3D.setBounds(0, 366, 100, 25);
                            buttonHelp3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonHelp3D);
                        }
                        {
                            buttonNext3D = new Button();
                            buttonNext3D.setLabel("Next >>");
                            buttonNext3D.setBounds(0, 366, 100, 25);
                            buttonNext3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonNext3D);
                        }
                        {
                            buttonPrevious3D = new Button();
                            buttonPrevious3D.setLabel("<< Previous");
                            buttonPrevious3D.setBounds(0, 366, 100, 25);
                            buttonPrevious3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonPrevious3D);
                        }
                        {
                            buttonExecute3D = new Button();
                            buttonExecute3D.setLabel("Execute");
                            buttonExecute3D.setVisible(false);
                            buttonExecute3D.setBounds(0, 366, 100, 25);
                            buttonExecute3D.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3D.setBackground(new Color(12632256));
                            panelDefineD.add(buttonExecute3D);
                        }
                        {
                            panelLine3D = new Panel();
                            panelLine3D.setLayout(null);
                            panelLine3D.setBounds(0, 356, 520, 2);
                            panelLine3D.setBackground(new Color(0));
                            panelDefineD.add(panelLine3D);
                        }
                        {
                            panelLine23D = new Panel();
                            panelLine23D.setLayout(null);
                            panelLine23D.setBounds(0, 331, 520, 2);
                            panelDefineD.add(panelLine23D);
                        }
                        {
                            panelLink3D = new Panel();
                            panelLink3D.setLayout(null);
                            panelLink3D.setBounds(10, 370, 140, 25);
                            panelLink3D.setBackground(new Color(12632256));
                            panelDefineD.add(panelLink3D);
                            panelLink3D.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3D = new Label("Software provided by SEER");
                                labelLink3D.setBounds(0, 0, 140, 13);
                                labelLink3D.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3D.add(labelLink3D);
                            }
                            {
                                labelLink3Db = new Label("");
                                labelLink3Db.setBounds(0, 13, 140, 13);
                                labelLink3Db.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3D.add(labelLink3Db);
                            }
                        }
                    }
                    {
                        panelDefineT = new Panel();
                        panelDefineT.setLayout(null);
                        panelDefineT.setVisible(false);
                        panelDefineT.setBounds(0, 0, 520, 400);
                        panelDefineT.setBackground(new Color(12632256));
                        panelDefine.add("card31", panelDefineT);
                        {
                            labelDefineTDB = new Label("", Label.CENTER);
                            labelDefineTDB.setBounds(0, 25, 520, 25);
                            labelDefineTDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineT.add(labelDefineTDB);
                        }
                        {
                            labelDefineT = new Label("Define Cancer Statistics Report - Table", Label.CENTER);
                            labelDefineT.setBounds(0, 0, 520, 25);
                            labelDefineT.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelDefineT.setForeground(new Color(16777215));
                            labelDefineT.setBackground(new Color(-16777088));
                            panelDefineT.add(labelDefineT);
                        }
                        {
                            labelDefinePage = new Label("Page");
                            labelDefinePage.setBounds(10, 50, 120, 20);
                            labelDefinePage.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefinePage);
                        }
                        {
                            labelDefineRow = new Label("Row");
                            labelDefineRow.setBounds(190, 50, 120, 20);
                            labelDefineRow.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefineRow);
                        }
                        {
                            labelDefineColumn = new Label("Column");
                            labelDefineColumn.setBounds(370, 50, 120, 20);
                            labelDefineColumn.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefineColumn);
                        }
                        {
                            buttonPageT = new Button();
                            buttonPageT.setLabel("Page");
                            buttonPageT.setBounds(10, 295, 55, 25);
                            buttonPageT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPageT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonPageT);
                        }
                        {
                            buttonRowT = new Button();
                            buttonRowT.setLabel("Row");
                            buttonRowT.setBounds(70, 295, 55, 25);
                            buttonRowT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonRowT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonRowT);
                        }
                        {
                            buttonColumnT = new Button();
                            buttonColumnT.setLabel("Column");
                            buttonColumnT.setBounds(130, 295, 55, 25);
                            buttonColumnT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonColumnT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonColumnT);
                        }
                        {
                            listPageT = new List(4);
                            panelDefineT.add(listPageT);
                            listPageT.setBounds(10, 70, 120, 90);
                            listPageT.setBackground(new Color(16777215));
                        }
                        {
                            listRowT = new List(4);
                            panelDefineT.add(listRowT);
                            listRowT.setBounds(190, 70, 120, 90);
                            listRowT.setBackground(new Color(16777215));
                        }
                        {
                            listColumnT = new List(4);
                            panelDefineT.add(listColumnT);
                            listColumnT.setBounds(370, 70, 120, 90);
                            listColumnT.setBackground(new Color(16777215));
                        }
                        {
                            labelDefineReport = new Label("Report Variables");
                            labelDefineReport.setBounds(10, 180, 150, 20);
                            labelDefineReport.setFont(new Font("Dialog", Font.BOLD, 15));
                            panelDefineT.add(labelDefineReport);
                        }
                        {
                            listReportT = new List(4);
                            panelDefineT.add(listReportT);
                            listReportT.setBounds(10, 200, 175, 90);
                            listReportT.setBackground(new Color(16777215));
                        }
                        {
                            labelDefineSelect = new Label("Selected Values");
                            labelDefineSelect.setBounds(250, 180, 150, 20);
                            labelDefineSelect.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineT.add(labelDefineSelect);
                        }
                        {
                            listSelectedValT = new List(4, false);
                            panelDefineT.add(listSelectedValT);
                            listSelectedValT.setBounds(250, 200, 240, 90);
                            listSelectedValT.setBackground(new Color(16777215));
                        }
                        {
                            labelNumDecT = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecT.setBounds(280, 300, 180, 20);
                            labelNumDecT.setFont(new Font("Dialog", Font.BOLD, 15));
                            labelNumDecT.setForeground(new Color(0));
                            labelNumDecT.setBackground(new Color(12632256));
                            panelDefineT.add(labelNumDecT);
                        }
                        {
                            buttonXPageT = new Button();
                            buttonXPageT.setLabel("X");
                            // The "X" buttons are 16 by 16 at y = 144, so their lower edge meets
                            // the bottom of the list above (70+90 = 160). x = 132 is 2 pixels past
                            // listPageT's right edge at 130. Row and column use 312 and 492 in the
                            // same way.
                            buttonXPageT.setBounds(132, 144, 16, 16);
                            buttonXPageT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXPageT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonXPageT);
                        }
                        {
                            buttonXRowT = new Button();
                            buttonXRowT.setLabel("X");
                            buttonXRowT.setBounds(312, 144, 16, 16);
                            buttonXRowT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXRowT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonXRowT);
                        }
                        {
                            buttonXColumnT = new Button();
                            buttonXColumnT.setLabel("X");
                            buttonXColumnT.setBounds(492, 144, 16, 16);
                            buttonXColumnT.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXColumnT.setBackground(new Color(12632256));
                            panelDefineT.add(buttonXColumnT);
                        }
                        {
                            textFielddecimalT = new TextField();
                            textFielddecimalT.setText("2");
                            textFielddecimalT.setBounds(465, 300, 25, 25);
                            textFielddecimalT.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalT.setBackground(new Color(16777215));
                            panelDefineT.add(textFielddecimalT);
                        }
                        {
                            buttonHelp3T = new Button();
                            buttonHelp3T.setLabel("Help");
                            buttonHelp3T.setBounds(0, 366, 100, 25);
                            buttonHelp3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonHelp3T);
                        }
                        {
                            buttonNext3T = new Button();
                            buttonNext3T.setLabel("Next >>");
                            buttonNext3T.setBounds(0, 366, 100, 25);
                            buttonNext3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonNext3T);
                        }
                        {
                            buttonPrevious3T = new Button();
                            buttonPrevious3T.setLabel("<< Previous");
                            buttonPrevious3T.setBounds(0, 366, 100, 25);
                            buttonPrevious3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonPrevious3T);
                        }
                        {
                            buttonExecute3T = new Button();
                            buttonExecute3T.setLabel("Execute");
                            buttonExecute3T.setVisible(false);
                            buttonExecute3T.setBounds(0, 366, 100, 25);
                            buttonExecute3T.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3T.setBackground(new Color(12632256));
                            panelDefineT.add(buttonExecute3T);
                        }
                        {
                            panelLine3T = new Panel();
                            panelLine3T.setLayout(null);
                            panelLine3T.setBounds(0, 356, 520, 2);
                            panelLine3T.setBackground(new Color(0));
                            panelDefineT.add(panelLine3T);
                        }
                        {
                            panelLine23T = new Panel();
                            panelLine23T.setLayout(null);
                            panelLine23T.setBounds(0, 331, 520, 2);
                            panelDefineT.add(panelLine23T);
                        }
                        {
                            panelLink3T = new Panel();
                            panelLink3T.setLayout(null);
                            panelLink3T.setBounds(10, 370, 140, 25);
                            // The link panels differ in default background, white here and grey on
                            // most other cards. All seven are listed in theComponents, so a valid
                            // BGColor gives them one colour.
                            panelLink3T.setBackground(new Color(16777215));
                            panelDefineT.add(panelLink3T);
                            panelLink3T.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3T = new Label("Software provided by SEER");
                                labelLink3T.setBounds(0, 0, 140, 13);
                                labelLink3T.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3T.add(labelLink3T);
                            }
                            {
                                labelLink3Tb = new Label("");
                                labelLink3Tb.setBounds(0, 13, 140, 13);
                                labelLink3Tb.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3T.add(labelLink3Tb);
                            }
                        }
                    }
                    {
                        panelDefineLC = new Panel();
                        panelDefineLC.setLayout(null);
                        panelDefineLC.setVisible(false);
                        panelDefineLC.setBounds(0, 0, 520, 400);
                        panelDefineLC.setBackground(new Color(12632256));
                        panelDefine.add("card32", panelDefineLC);
                        {
                            labelDefineLCDB = new Label("", Label.CENTER);
                            labelDefineLCDB.setBounds(0, 25, 520, 25);
                            labelDefineLCDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineLC.add(labelDefineLCDB);
                        }
                        {
                            labelDefineDB = new Label("Define Cancer Statistics Report - Line Chart", Label.CENTER);
                            labelDefineDB.setBounds(0, 0, 520, 25);
                            labelDefineDB.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelDefineDB.setForeground(new Color(16777215));
                            labelDefineDB.setBackground(new Color(-16777088));
                            panelDefineLC.add(labelDefineDB);
                        }
                        {
                            labelXAxis = new Label("X-Axis");
                            labelXAxis.setBounds(10, 50, 120, 20);
                            labelXAxis.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelXAxis);
                        }
                        {
                            labelSeries = new Label("Series");
                            labelSeries.setBounds(190, 50, 120, 20);
                            labelSeries.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelSeries);
                        }
                        {
                            buttonXAxisLC = new Button();
                            buttonXAxisLC.setLabel("X-Axis");
                            buttonXAxisLC.setBounds(10, 295, 55, 25);
                            buttonXAxisLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXAxisLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonXAxisLC);
                        }
                        {
                            buttonSeriesLC = new Button();
                            buttonSeriesLC.setLabel("Series");
                            buttonSeriesLC.setBounds(70, 295, 55, 25);
                            buttonSeriesLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonSeriesLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonSeriesLC);
                        }
                        {
                            listXAxisLC = new List(4);
                            panelDefineLC.add(listXAxisLC);
                            listXAxisLC.setBounds(10, 70, 120, 90);
                            listXAxisLC.setBackground(new Color(16777215));
                        }
                        {
                            listSeriesLC = new List(4);
                            panelDefineLC.add(listSeriesLC);
                            listSeriesLC.setBounds(190, 70, 120, 90);
                            listSeriesLC.setBackground(new Color(16777215));
                        }
                        {
                            labelReportLC = new Label("Report Variables");
                            labelReportLC.setBounds(10, 180, 150, 20);
                            labelReportLC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelReportLC);
                        }
                        {
                            listReportLC = new List(4);
                            panelDefineLC.add(listReportLC);
                            listReportLC.setBounds(10, 200, 175, 90);
                            listReportLC.setBackground(new Color(16777215));
                        }
                        {
                            labelSelectValLC = new Label("Selected Values");
                            labelSelectValLC.setBounds(250, 180, 150, 20);
                            labelSelectValLC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineLC.add(labelSelectValLC);
                        }
                        {
                            listSelectedValLC = new List(4, false);
                            panelDefineLC.add(listSelectedValLC);
                            listSelectedValLC.setBounds(250, 200, 240, 90);
                            listSelectedValLC.setBackground(new Color(16777215));
                        }
                        {
                            labelNumDecLC = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecLC.setBounds(280, 300, 180, 20);
                            labelNumDecLC.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelNumDecLC.setForeground(new Color(0));
                            labelNumDecLC.setBackground(new Color(12632256));
                            panelDefineLC.add(labelNumDecLC);
                        }
                        {
                            buttonXXAxisLC = new Button();
                            buttonXXAxisLC.setLabel("X");
                            buttonXXAxisLC.setBounds(132, 144, 16, 16);
                            buttonXXAxisLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXXAxisLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonXXAxisLC);
                        }
                        {
                            buttonXSeriesLC = new Button();
                            buttonXSeriesLC.setLabel("X");
                            buttonXSeriesLC.setBounds(312, 144, 16, 16);
                            buttonXSeriesLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXSeriesLC.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonXSeriesLC);
                        }
                        {
                            textFielddecimalLC = new TextField();
                            textFielddecimalLC.setText("2");
                            textFielddecimalLC.setBounds(465, 300, 25, 25);
                            textFielddecimalLC.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalLC.setBackground(new Color(16777215));
                            panelDefineLC.add(textFielddecimalLC);
                        }
                        {
                            buttonHelp3L = new Button();
                            buttonHelp3L.setLabel("Help");
                            buttonHelp3L.setBounds(0, 366, 100, 25);
                            buttonHelp3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonHelp3L);
                        }
                        {
                            buttonNext3L = new Button();
                            buttonNext3L.setLabel("Next >>");
                            buttonNext3L.setBounds(0, 366, 100, 25);
                            buttonNext3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonNext3L);
                        }
                        {
                            buttonPrevious3L = new Button();
                            buttonPrevious3L.setLabel("<< Previous");
                            buttonPrevious3L.setBounds(0, 366, 100, 25);
                            buttonPrevious3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonPrevious3L);
                        }
                        {
                            buttonExecute3L = new Button();
                            buttonExecute3L.setLabel("Execute");
                            buttonExecute3L.setVisible(false);
                            buttonExecute3L.setBounds(0, 366, 100, 25);
                            buttonExecute3L.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3L.setBackground(new Color(12632256));
                            panelDefineLC.add(buttonExecute3L);
                        }
                        {
                            panelLine3L = new Panel();
                            panelLine3L.setLayout(null);
                            panelLine3L.setBounds(0, 356, 520, 2);
                            panelLine3L.setBackground(new Color(0));
                            panelDefineLC.add(panelLine3L);
                        }
                        {
                            panelLine23L = new Panel();
                            panelLine23L.setLayout(null);
                            panelLine23L.setBounds(0, 331, 520, 2);
                            panelDefineLC.add(panelLine23L);
                        }
                        {
                            panelLink3LC = new Panel();
                            panelLink3LC.setLayout(null);
                            panelLink3LC.setBounds(10, 370, 140, 25);
                            panelLink3LC.setBackground(new Color(12632256));
                            panelDefineLC.add(panelLink3LC);
                            panelLink3LC.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3LC = new Label("Software provided by SEER");
                                labelLink3LC.setBounds(0, 0, 140, 13);
                                labelLink3LC.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3LC.add(labelLink3LC);
                            }
                            {
                                labelLink3LCb = new Label("");
                                labelLink3LCb.setBounds(0, 13, 140, 13);
                                labelLink3LCb.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3LC.add(labelLink3LCb);
                            }
                        }
                        {
                            labelAlarm3LC = new Label("");
                            labelAlarm3LC.setBounds(10, 333, 500, 25);
                            labelAlarm3LC.setFont(new Font("Dialog", Font.BOLD, 12));
                            labelAlarm3LC.setForeground(new Color(0));
                            panelDefineLC.add(labelAlarm3LC);
                        }
                    }
                    {
                        panelDefineBC = new Panel();
                        panelDefineBC.setLayout(null);
                        panelDefineBC.setVisible(false);
                        panelDefineBC.setBounds(0, 0, 520, 400);
                        panelDefineBC.setBackground(new Color(12632256));
                        panelDefine.add("card33", panelDefineBC);
                        {
                            labelDefineBCDB = new Label("Define Cancer Statistics Report - Vertical Bar Chart", Label.CENTER);
                            labelDefineBCDB.setBounds(0, 25, 520, 25);
                            labelDefineBCDB.setFont(new Font("Dialog", Font.BOLD, 14));
                            panelDefineBC.add(labelDefineBCDB);
                        }
                        {
                            labelTitleBC = new Label("Define Cancer Statistics Report - Vertical Bar Chart", Label.CENTER);
                            labelTitleBC.setBounds(0, 0, 520, 25);
                            labelTitleBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelTitleBC.setForeground(new Color(16777215));
                            labelTitleBC.setBackground(new Color(-16777088));
                            panelDefineBC.add(labelTitleBC);
                        }
                        {
                            labelXAxisBC = new Label("X-Axis");
                            labelXAxisBC.setBounds(10, 50, 120, 20);
                            labelXAxisBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelXAxisBC);
                        }
                        {
                            labelSeriesBC = new Label("Series");
                            labelSeriesBC.setBounds(190, 50, 120, 20);
                            labelSeriesBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelSeriesBC);
                        }
                        {
                            buttonXAxisBC = new Button();
                            buttonXAxisBC.setLabel("X-Axis");
                            buttonXAxisBC.setBounds(10, 295, 55, 25);
                            buttonXAxisBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXAxisBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonXAxisBC);
                        }
                        {
                            buttonSeriesBC = new Button();
                            buttonSeriesBC.setLabel("Series");
                            buttonSeriesBC.setBounds(70, 295, 55, 25);
                            buttonSeriesBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonSeriesBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonSeriesBC);
                        }
                        {
                            listXAxisBC = new List(4);
                            panelDefineBC.add(listXAxisBC);
                            listXAxisBC.setBounds(10, 70, 120, 90);
                            listXAxisBC.setBackground(new Color(16777215));
                        }
                        {
                            listSeriesBC = new List(4);
                            panelDefineBC.add(listSeriesBC);
                            listSeriesBC.setBounds(190, 70, 120, 90);
                            listSeriesBC.setBackground(new Color(16777215));
                        }
                        {
                            labelReportBC = new Label("Report Variables");
                            labelReportBC.setBounds(10, 180, 150, 20);
                            labelReportBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelReportBC);
                        }
                        {
                            listReportBC = new List(4);
                            panelDefineBC.add(listReportBC);
                            listReportBC.setBounds(10, 200, 175, 90);
                            listReportBC.setBackground(new Color(16777215));
                        }
                        {
                            labelSelectedValBC = new Label("Selected Values");
                            labelSelectedValBC.setBounds(250, 180, 150, 20);
                            labelSelectedValBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            panelDefineBC.add(labelSelectedValBC);
                        }
                        {
                            listSelectedValBC = new List(4, false);
                            panelDefineBC.add(listSelectedValBC);
                            listSelectedValBC.setBounds(250, 200, 240, 90);
                            listSelectedValBC.setBackground(new Color(16777215));
                        }
                        {
                            labelNumDecBC = new Label("Number of Decimals", Label.RIGHT);
                            labelNumDecBC.setBounds(280, 300, 180, 20);
                            labelNumDecBC.setFont(new Font("Dialog", Font.BOLD, 16));
                            labelNumDecBC.setForeground(new Color(0));
                            labelNumDecBC.setBackground(new Color(12632256));
                            panelDefineBC.add(labelNumDecBC);
                        }
                        {
                            buttonXXAxisBC = new Button();
                            buttonXXAxisBC.setLabel("X");
                            buttonXXAxisBC.setBounds(132, 144, 16, 16);
                            buttonXXAxisBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXXAxisBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonXXAxisBC);
                        }
                        {
                            buttonXSeriesBC = new Button();
                            buttonXSeriesBC.setLabel("X");
                            buttonXSeriesBC.setBounds(312, 144, 16, 16);
                            buttonXSeriesBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonXSeriesBC.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonXSeriesBC);
                        }
                        {
                            textFielddecimalBC = new TextField();
                            textFielddecimalBC.setText("2");
                            textFielddecimalBC.setBounds(465, 300, 25, 25);
                            textFielddecimalBC.setFont(new Font("Dialog", Font.BOLD, 12));
                            textFielddecimalBC.setBackground(new Color(16777215));
                            panelDefineBC.add(textFielddecimalBC);
                        }
                        {
                            buttonHelp3B = new Button();
                            buttonHelp3B.setLabel("Help");
                            buttonHelp3B.setBounds(408, 372, 100, 25);
                            buttonHelp3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonHelp3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonHelp3B);
                        }
                        {
                            buttonNext3B = new Button();
                            buttonNext3B.setLabel("Next >>");
                            buttonNext3B.setBounds(408, 372, 100, 25);
                            buttonNext3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonNext3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonNext3B);
                        }
                        {
                            buttonPrevious3B = new Button();
                            buttonPrevious3B.setLabel("<< Previous");
                            buttonPrevious3B.setBounds(408, 372, 100, 25);
                            buttonPrevious3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonPrevious3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonPrevious3B);
                        }
                        {
                            buttonExecute3B = new Button();
                            buttonExecute3B.setLabel("Execute");
                            buttonExecute3B.setVisible(false);
                            buttonExecute3B.setBounds(408, 372, 100, 25);
                            buttonExecute3B.setFont(new Font("Dialog", Font.BOLD, 12));
                            buttonExecute3B.setBackground(new Color(12632256));
                            panelDefineBC.add(buttonExecute3B);
                        }
                        {
                            panelLine3B = new Panel();
                            panelLine3B.setLayout(null);
                            panelLine3B.setBounds(0, 356, 520, 2);
                            panelLine3B.setBackground(new Color(0));
                            panelDefineBC.add(panelLine3B);
                        }
                        {
                            panelLine23B = new Panel();
                            panelLine23B.setLayout(null);
                            panelLine23B.setBounds(0, 331, 520, 2);
                            panelDefineBC.add(panelLine23B);
                        }
                        {
                            panelLink3BC = new Panel();
                            panelLink3BC.setLayout(null);
                            panelLink3BC.setBounds(10, 370, 140, 25);
                            panelLink3BC.setBackground(new Color(16777215));
                            panelDefineBC.add(panelLink3BC);
                            panelLink3BC.setCursor(new Cursor(Cursor.HAND_CURSOR));
                            {
                                labelLink3BC = new Label("Software provided by SEER");
                                labelLink3BC.setBounds(0, 0, 140, 13);
                                labelLink3BC.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3BC.add(labelLink3BC);
                            }
                            {
                                labelLink3BCb = new Label("");
                                labelLink3BCb.setBounds(0, 13, 140, 13);
                                labelLink3BCb.setFont(new Font("SansSerif", Font.PLAIN, 10));
                                panelLink3BC.add(labelLink3BCb);
                            }
                        }
                    }
                }
                {
                    panelRetrieve = new Panel();
                    panelRetrieve.setLayout(null);
                    panelRetrieve.setVisible(false);
                    panelRetrieve.setBounds(0, 0, 520, 400);
                    panelRetrieve.setForeground(new Color(0));
                    panelRetrieve.setBackground(new Color(12632256));
                    panelCardLayout.add("card40", panelRetrieve);
                    {
                        labelRetrieve = new Label("Retrieve Cancer Statistics", Label.CENTER);
                        labelRetrieve.setBounds(0, 0, 520, 25);
                        labelRetrieve.setFont(new Font("Dialog", Font.BOLD, 16));
                        labelRetrieve.setForeground(new Color(16777215));
                        labelRetrieve.setBackground(new Color(-16777088));
                        panelRetrieve.add(labelRetrieve);
                    }
                    {
                        listSpecifications = new List(4);
                        panelRetrieve.add(listSpecifications);
                        listSpecifications.setBounds(10, 70, 500, 249);
                        listSpecifications.setFont(new Font("Dialog", Font.PLAIN, 12));
                        listSpecifications.setBackground(new Color(16777215));
                    }
                    {
                        labelSpec = new Label("Specifications");
                        labelSpec.setBounds(10, 50, 150, 20);
                        labelSpec.setFont(new Font("Dialog", Font.BOLD, 15));
                        panelRetrieve.add(labelSpec);
                    }
                    {
                        labelRetrieveDB = new Label("", Label.CENTER);
                        labelRetrieveDB.setBounds(0, 25, 520, 25);
                        labelRetrieveDB.setFont(new Font("Dialog", Font.BOLD, 14));
                        labelRetrieveDB.setBackground(new Color(12632256));
                        panelRetrieve.add(labelRetrieveDB);
                    }
                    {
                        buttonHelp4 = new Button();
                        buttonHelp4.setLabel("Help");
                        buttonHelp4.setBounds(405, 366, 100, 25);
                        buttonHelp4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonHelp4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonHelp4);
                    }
                    {
                        buttonNext4 = new Button();
                        buttonNext4.setLabel("Next >>");
                        // On the retrieve card Next starts hidden, and the visible Execute sits
                        // almost in its place (x = 290 against 288).
                        buttonNext4.setVisible(false);
                        buttonNext4.setBounds(288, 366, 100, 25);
                        buttonNext4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonNext4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonNext4);
                    }
                    {
                        buttonPrevious4 = new Button();
                        buttonPrevious4.setLabel("<< Previous");
                        buttonPrevious4.setBounds(175, 366, 100, 25);
                        buttonPrevious4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonPrevious4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonPrevious4);
                    }
                    {
                        buttonExecute4 = new Button();
                        buttonExecute4.setLabel("Execute");
                        buttonExecute4.setBounds(290, 366, 100, 25);
                        buttonExecute4.setFont(new Font("Dialog", Font.BOLD, 12));
                        buttonExecute4.setBackground(new Color(12632256));
                        panelRetrieve.add(buttonExecute4);
                    }
                    {
                        panelLine4 = new Panel();
                        panelLine4.setLayout(null);
                        panelLine4.setBounds(0, 356, 520, 2);
                        panelLine4.setBackground(new Color(0));
                        panelRetrieve.add(panelLine4);
                    }
                    {
                        textArea3 = new TextArea();
                        // These bounds fall inside listSpecifications, which spans x 10 to 510 and
                        // y 70 to 319.
                        textArea3.setBounds(36, 288, 45, 12);
                        panelRetrieve.add(textArea3);
                    }
                    {
                        panelLine24 = new Panel();
                        panelLine24.setLayout(null);
                        panelLine24.setBounds(0, 331, 520, 2);
                        panelLine24.setBackground(new Color(0));
                        panelRetrieve.add(panelLine24);
                    }
                    {
                        panelLink4 = new Panel();
                        panelLink4.setLayout(null);
                        panelLink4.setBounds(10, 370, 140, 25);
                        panelLink4.setBackground(new Color(16777215));
                        panelRetrieve.add(panelLink4);
                        panelLink4.setCursor(new Cursor(Cursor.HAND_CURSOR));
                        {
                            labelLink4 = new Label("Software provided by SEER");
                            labelLink4.setBounds(0, 0, 140, 13);
                            labelLink4.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink4.add(labelLink4);
                        }
                        {
                            labelLink4b = new Label("");
                            labelLink4b.setBounds(0, 13, 140, 13);
                            labelLink4b.setFont(new Font("SansSerif", Font.PLAIN, 10));
                            panelLink4.add(labelLink4b);
                        }
                    }
                }
            }
        }

        // init restates most field defaults. It differs from the declarations in five places:
        // ReportType and helpLocation become empty strings instead of null, c2 becomes -1 instead
        // of -2, and maxVBar, maxLine and maxLine_X get their values only here.
        canquesDB = null;
        canquesDO = null;
        canquesReport = null;
        canquesValue = null;
        canquesVariable = null;
        ReportType = "";
        SelectedVariable = null;
        executeString = null;
        NumberDataBase = 0;
        NumberDoubleSelection = 0;
        NumberDoubleSelectionDef = 0;
        LEFTBORDER = 520;
        maxVBar = 48;
        maxLine = 30;
        maxLine_X = 60;
        maxDecimal = 4;
        minDecimal = 1;
        isStatVariable = 0;
        // numberDecimal = 2 matches the "2" preset in each "Number of Decimals" field. The stored
        // lower and upper bounds beside it are 1 and 4.
        numberDecimal = 2;
        currentPannel = 1;
        c = -1;
        c2 = -1;
        selectedNumber = 0;
        dir = null;
        dir2 = null;
        helpLocation = "";
        String w = new StringBuffer().append("http://").append(getCodeBase().getHost()).toString();
        String upgif = new StringBuffer().append(w).append("/Images/upArrow.gif").toString();
        String downgif = new StringBuffer().append(w).append("/Images/downArrow.gif").toString();
        new StringBuffer().append(w).append("/Images/TinyLogo.gif").toString();
        // the .version file sits at the root of the scheme and host given in DirectoryName
        String myDir = getParameter("DirectoryName");
        // Precondition: DirectoryName must be present and must hold at least a scheme and a host.
        // This tokenizer and the two nextToken calls below run outside any try. A null value or
        // fewer than two tokens throws here and ends init before any listener is registered or any
        // card is shown.
        StringTokenizer st = new StringTokenizer(myDir, "/");
        dir3 = "";
        for (int i=0; i < 2; i++) {
            dir3 = new StringBuffer().append(dir3).append(st.nextToken()).toString();
            if (i==0) {
                dir3 = new StringBuffer().append(dir3).append("//").toString();
            }
            if (i==1) {
                dir3 = new StringBuffer().append(dir3).append("/").toString();
            }
        }
        dir3 = new StringBuffer().append(dir3).append(".version").toString();
        try {
            String line = null;
            URL versionURL = new URL(dir3);
            String logoline = null;
            String address = null;
            String put = null;
            int get = 0;
            int bz = 0;
            String hxbz = null;
            URLConnection uconn = versionURL.openConnection();
            // Without a charset argument, InputStreamReader decodes the bytes with the platform
            // default encoding.
            InputStreamReader dis = new InputStreamReader(uconn.getInputStream());
            StringBuffer sb = new StringBuffer();
            char ch[] = null;
            int j=0;
            // getContentLength returns -1 when the server sends no length. In that case the
            // fallback only sizes each read, because the loop below keeps reading until the stream
            // ends, so a longer file is still read in full.
            int total = uconn.getContentLength();
            if (total < 0) {
                total = 15360;  // That's 30 blocks
            }
            ch = new char[total];
            j = dis.read(ch, 0, total);
            // read returns -1 at end of stream and may return fewer characters than asked for.
            // Each pass therefore appends only the j characters it actually got.
            while (j > 0) {
                sb.append(ch, 0, j);
                String chValue = null;
                ch = new char[total];
                j = dis.read(ch, 0, total);
            }
            // The whole file, with surrounding spaces and line breaks trimmed, becomes the second
            // line of every card's link panel. If the URL, the connection or the read fails, the
            // catch below swallows the exception and all seven labels keep their empty text.
            labelLink1b.setText(sb.toString().trim());
            labelLink2b.setText(sb.toString().trim());
            labelLink3Db.setText(sb.toString().trim());
            labelLink3Tb.setText(sb.toString().trim());
            labelLink3LCb.setText(sb.toString().trim());
            labelLink3BCb.setText(sb.toString().trim());
            labelLink4b.setText(sb.toString().trim());
            dis.close();
            sb = null;
            ch = null;
            dis = null;
        } catch(Exception e) {
        }
        // c and c2 are filled only when ButtonBGColor passes testValidcolor. Otherwise both stay
        // -1, and every ImageButton below is built with c = -1.
        if (testValidcolor(getParameter("ButtonBGColor")))
        {
            // substring(1) drops the first character and reads the rest as hex. For example,
            // "#FF8000" gives 0xFF8000 = 16744448.
            c=Integer.valueOf(getParameter("ButtonBGColor").substring(1),16).intValue();
            // BGColor is parsed under the ButtonBGColor check alone. So whenever ButtonBGColor is
            // accepted, BGColor must also be set and in the same marker-plus-hex form, or the
            // parse throws and init stops here.
            c2=Integer.valueOf(getParameter("BGColor").substring(1),16).intValue();
        }
        // The image buttons are created after the colour parse because each one takes c in its
        // constructor. This one sits 2 pixels right of listPageT (10+120 = 130, so x = 132), level
        // with the list's top at y = 70. Its down partner sits 25 pixels lower at y = 95.
        imageButtonuppageT = new ImageButton(c,getCodeBase(),upgif);
        imageButtonuppageT.setBorder(0);
        imageButtonuppageT.setBounds(132,70,16,16);
        panelDefineT.add(imageButtonuppageT);
        imageButtonupcolumnT = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupcolumnT.setBorder(0);
        imageButtonupcolumnT.setBounds(492,70,16,16);
        panelDefineT.add(imageButtonupcolumnT);
        imageButtonuprowT = new ImageButton(c,getCodeBase(),upgif);
        imageButtonuprowT.setBorder(0);
        imageButtonuprowT.setBounds(312,70,16,16);
        panelDefineT.add(imageButtonuprowT);
        imageButtonupselectedT = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupselectedT.setBorder(0);
        // The selected-values lists start at x = 250 and are 240 wide, so 250+240+2 = 492. The up
        // button is level with the list's top at y = 200 and the down button is at 225.
        imageButtonupselectedT.setBounds(492,200,16,16);
        panelDefineT.add(imageButtonupselectedT);
        imageButtondownpageT = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownpageT.setBorder(0);
        imageButtondownpageT.setBounds(132,95,16,16);
        panelDefineT.add(imageButtondownpageT);
        imageButtondowncolumnT = new ImageButton(c,getCodeBase(),downgif);
        imageButtondowncolumnT.setBorder(0);
        imageButtondowncolumnT.setBounds(492,95,16,16);
        panelDefineT.add(imageButtondowncolumnT);
        imageButtondownrowT = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownrowT.setBorder(0);
        imageButtondownrowT.setBounds(312,95,16,16);
        panelDefineT.add(imageButtondownrowT);
        imageButtondownselectedT = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownselectedT.setBorder(0);
        imageButtondownselectedT.setBounds(492,225,16,16);
        panelDefineT.add(imageButtondownselectedT);
        imageButtonupxaxisBC = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupxaxisBC.setBorder(0);
        imageButtonupxaxisBC.setBounds(132,70,16,16);
        panelDefineBC.add(imageButtonupxaxisBC);
        imageButtonupseriesBC = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupseriesBC.setBorder(0);
        imageButtonupseriesBC.setBounds(312,70,16,16);
        panelDefineBC.add(imageButtonupseriesBC);
        imageButtonupselectedBC = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupselectedBC.setBorder(0);
        imageButtonupselectedBC.setBounds(492,200,16,16);
        panelDefineBC.add(imageButtonupselectedBC);
        imageButtondownxaxisBC = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownxaxisBC.setBorder(0);
        imageButtondownxaxisBC.setBounds(132,95,16,16);
        panelDefineBC.add(imageButtondownxaxisBC);
        imageButtondownseriesBC = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownseriesBC.setBorder(0);
        imageButtondownseriesBC.setBounds(312,95,16,16);
        panelDefineBC.add(imageButtondownseriesBC);
        imageButtondownselectedBC = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownselectedBC.setBorder(0);
        imageButtondownselectedBC.setBounds(492,225,16,16);
        panelDefineBC.add(imageButtondownselectedBC);
        imageButtonupseriesLC = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupseriesLC.setBorder(0);
        imageButtonupseriesLC.setBounds(312,70,16,16);
        panelDefineLC.add(imageButtonupseriesLC);
        imageButtonupselectedLC = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupselectedLC.setBorder(0);
        imageButtonupselectedLC.setBounds(492,200,16,16);
        panelDefineLC.add(imageButtonupselectedLC);
        imageButtonupselectedD = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupselectedD.setBorder(0);
        imageButtonupselectedD.setBounds(492,200,16,16);
        panelDefineD.add(imageButtonupselectedD);
        imageButtondownseriesLC = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownseriesLC.setBorder(0);
        imageButtondownseriesLC.setBounds(312,95,16,16);
        panelDefineLC.add(imageButtondownseriesLC);
        imageButtondownselectedLC = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownselectedLC.setBorder(0);
        imageButtondownselectedLC.setBounds(492,225,16,16);
        panelDefineLC.add(imageButtondownselectedLC);
        imageButtondownselectedD = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownselectedD.setBorder(0);
        imageButtondownselectedD.setBounds(492,225,16,16);
        panelDefineD.add(imageButtondownselectedD);
        imageButtonupdecimalT = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupdecimalT.setBorder(0);
        // The decimal pair brackets the 25-pixel-high decimal field at y = 300: up at 297 and down
        // at 313. Both are at x = 492, just right of the field, which ends at 465+25 = 490.
        imageButtonupdecimalT.setBounds(492,297,16,16);
        panelDefineT.add(imageButtonupdecimalT);
        imageButtondowndecimalT = new ImageButton(c,getCodeBase(),downgif);
        imageButtondowndecimalT.setBorder(0);
        imageButtondowndecimalT.setBounds(492,313,16,16);
        panelDefineT.add(imageButtondowndecimalT);
        imageButtonupdecimalLC = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupdecimalLC.setBorder(0);
        imageButtonupdecimalLC.setBounds(492,297,16,16);
        panelDefineLC.add(imageButtonupdecimalLC);
        imageButtondowndecimalLC = new ImageButton(c,getCodeBase(),downgif);
        imageButtondowndecimalLC.setBorder(0);
        imageButtondowndecimalLC.setBounds(492,313,16,16);
        panelDefineLC.add(imageButtondowndecimalLC);
        imageButtonupdecimalBC = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupdecimalBC.setBorder(0);
        imageButtonupdecimalBC.setBounds(492,297,16,16);
        panelDefineBC.add(imageButtonupdecimalBC);
        imageButtondowndecimalBC = new ImageButton(c,getCodeBase(),downgif);
        imageButtondowndecimalBC.setBorder(0);
        imageButtondowndecimalBC.setBounds(492,313,16,16);
        panelDefineBC.add(imageButtondowndecimalBC);
        imageButtonupdecimalD = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupdecimalD.setBorder(0);
        imageButtonupdecimalD.setBounds(492,297,16,16);
        panelDefineD.add(imageButtonupdecimalD);
        imageButtondowndecimalD = new ImageButton(c,getCodeBase(),downgif);
        imageButtondowndecimalD.setBorder(0);
        imageButtondowndecimalD.setBounds(492,313,16,16);
        panelDefineD.add(imageButtondowndecimalD);
        imageButtonupvarD = new ImageButton(c,getCodeBase(),upgif);
        imageButtonupvarD.setBorder(0);
        // listOrderVarD ends at x = 185 (10+175), so its up/down pair sits at x = 188, with up at
        // y = 70 and down at y = 95.
        imageButtonupvarD.setBounds(188,70,16,16);
        panelDefineD.add(imageButtonupvarD);
        imageButtondownvarD = new ImageButton(c,getCodeBase(),downgif);
        imageButtondownvarD.setBorder(0);
        imageButtondownvarD.setBounds(188,95,16,16);
        panelDefineD.add(imageButtondownvarD);
        // end of image
        buttonHelp1.setBounds((LEFTBORDER-115),366,100,25); //set the location of help button which depends on the size of the applet
        buttonNext1.setBounds((LEFTBORDER-230),366,100,25); //set the different location for primary cards
        // These components take BGColor as background. Lists, text fields and buttons are left out
        // and keep their own colours. Of the title bars, only labelTitleD is listed. Without a
        // TitleBGColor it therefore takes BGColor while the other title bars keep their default.
        Component[] theComponents = {panelCanques, labelDatabase,labelReport,labelAlarm2,labelAlarm3LC,panelSelect,labelSelectDB,
        labelSelectSelect,labelSelectValue,labelSelectNum,labelNumCol,labelNumColVal,
        panelDefine,
        panelLink1,panelLink2,panelLink3D,panelLink3T,panelLink3LC,panelLink3BC,panelLink4,
        panelDefineT,labelDefineTDB,labelDefinePage,labelDefineRow,labelDefineColumn,
        labelDefineReport,labelDefineSelect,labelNumDecT,
        panelDefineLC,labelDefineLCDB,labelXAxis,labelSeries,labelReportLC,labelSelectValLC,
        labelNumDecT,labelNumDecLC,
        panelDefineBC,labelDefineBCDB,labelXAxisBC,labelSeriesBC,labelReportBC,
        labelSelectedValBC,labelNumDecBC,
        panelDefineD,labelDefineDDB,labelTitleD,labelNumDecD,labelReportD,labelSelectedValD,
        labelOrderVarD,
        panelRetrieve,labelSpec,labelRetrieveDB,
        labelAlarm1,labelLink1,labelLink2,labelLink3D,labelLink3T,labelLink3LC,labelLink3BC,labelLink4,
        labelLink1b, labelLink2b, labelLink3Db, labelLink3Tb, labelLink3LCb, labelLink3BCb, labelLink4b};
        // These labels take TextColor as their text colour. Title bars, buttons and lists are not
        // included and have their own parameters or none.
        Component[] theComponents1 = {labelDatabase, labelReport,labelLink1,labelLink2,labelLink3D,labelLink3T,
        labelLink3LC,labelLink3BC,labelLink4,
        labelLink1b, labelLink2b, labelLink3Db, labelLink3Tb, labelLink3LCb, labelLink3BCb, labelLink4b,
        labelSelectDB,
        labelSelectSelect,labelSelectValue,labelSelectNum,labelNumCol,labelNumColVal,
        labelDefineTDB,labelDefinePage,labelDefineRow,labelDefineColumn,labelDefineReport,
        labelDefineSelect,labelNumDecT,
        labelDefineLCDB,labelXAxis,labelSeries,labelReportLC,labelSelectValLC,labelNumDecLC,
        labelDefineBCDB,labelXAxisBC,labelSeriesBC,labelReportBC,labelSelectedValBC,labelNumDecBC,
        labelDefineDDB,labelReportD,labelSelectedValD,labelNumDecD,labelOrderVarD,
        labelSpec,labelRetrieveDB,
        labelAlarm1,labelAlarm2,labelAlarm3LC};
        // theComponents2 and theComponents3 hold the same seven title labels in a different order.
        // The first takes TitleBGColor as background; the second takes TitleTextColor as text
        // colour.
        Component[] theComponents2 = {labelCanques, labelSelect, labelDefineT,labelDefineDB,labelTitleD,
        labelTitleBC,labelRetrieve};
        Component[] theComponents3 = {labelCanques, labelSelect, labelDefineT,labelTitleD,
        labelDefineDB,labelTitleBC,labelRetrieve};
        Component[] theComponents4 = {buttonNext1, buttonHelp1,buttonPrevious2, buttonNext2,
        buttonHelp2,buttonPrevious3T, buttonNext3T, buttonHelp3T, buttonPrevious3B,buttonNext3B,
        buttonHelp3B,buttonPrevious3L,buttonNext3L,buttonHelp3L,buttonPrevious3D,buttonNext3D,
        buttonHelp3D,buttonExecute4,buttonPrevious4,buttonHelp4,buttonRestoreAll,buttonRestoreOne,
        buttonUpdate,buttonSelectAll,buttonPageT,buttonRowT,buttonColumnT,buttonXPageT,buttonXRowT,
        buttonXColumnT,buttonXAxisLC,buttonSeriesLC,buttonXXAxisLC,buttonXSeriesLC,buttonXAxisBC,
        buttonSeriesBC,buttonXXAxisBC,buttonXSeriesBC,buttonXOrderVarD,buttonAddD,buttonAddAllD};
        // This is theComponents4 without the small "X" buttons. ButtonBGColor still recolours the
        // "X" buttons, but ButtonTextColor leaves their text in the default colour.
        Component[] theComponents5 = {buttonNext1, buttonHelp1,buttonPrevious2, buttonNext2,
        buttonHelp2,buttonPrevious3T, buttonNext3T, buttonHelp3T, buttonPrevious3B,buttonNext3B,
        buttonHelp3B,buttonPrevious3L,buttonNext3L,buttonHelp3L,buttonPrevious3D,buttonNext3D,
        buttonHelp3D,buttonExecute4,buttonPrevious4,buttonHelp4,buttonRestoreAll,buttonRestoreOne,
        buttonUpdate,buttonSelectAll,buttonPageT,buttonRowT,buttonColumnT,
        buttonXAxisLC,buttonSeriesLC,
        buttonXAxisBC,buttonSeriesBC,
        buttonAddD,buttonAddAllD};
        // One SymMouse serves every button, image button and link label, so its handler receives
        // clicks from all of them. This method registers no ActionListener on any button.
        SymMouse aSymMouse = new SymMouse(this);
        buttonUpdate.addMouseListener(aSymMouse);
        buttonSelectAll.addMouseListener(aSymMouse);
        buttonRestoreAll.addMouseListener(aSymMouse);
        buttonRestoreOne.addMouseListener(aSymMouse);
        buttonPageT.addMouseListener(aSymMouse);
        buttonRowT.addMouseListener(aSymMouse);
        buttonColumnT.addMouseListener(aSymMouse);
        buttonXAxisBC.addMouseListener(aSymMouse);
        buttonSeriesBC.addMouseListener(aSymMouse);
        buttonXAxisLC.addMouseListener(aSymMouse);
        buttonSeriesLC.addMouseListener(aSymMouse);
        buttonAddD.addMouseListener(aSymMouse);
        buttonAddAllD.addMouseListener(aSymMouse);
        buttonHelp1.addMouseListener(aSymMouse);
        buttonNext1.addMouseListener(aSymMouse);
        buttonHelp2.addMouseListener(aSymMouse);
        buttonNext2.addMouseListener(aSymMouse);
        buttonPrevious2.addMouseListener(aSymMouse);
        buttonHelp3T.addMouseListener(aSymMouse);
        buttonNext3T.addMouseListener(aSymMouse);
        buttonPrevious3T.addMouseListener(aSymMouse);
        buttonHelp3L.addMouseListener(aSymMouse);
        buttonNext3L.addMouseListener(aSymMouse);
        buttonPrevious3L.addMouseListener(aSymMouse);
        buttonHelp3B.addMouseListener(aSymMouse);
        buttonNext3B.addMouseListener(aSymMouse);
        buttonPrevious3B.addMouseListener(aSymMouse);
        buttonHelp3D.addMouseListener(aSymMouse);
        buttonNext3D.addMouseListener(aSymMouse);
        buttonPrevious3D.addMouseListener(aSymMouse);
        buttonHelp4.addMouseListener(aSymMouse);
        buttonPrevious4.addMouseListener(aSymMouse);
        buttonExecute4.addMouseListener(aSymMouse);
        buttonXPageT.addMouseListener(aSymMouse);
        buttonXRowT.addMouseListener(aSymMouse);
        buttonXColumnT.addMouseListener(aSymMouse);
        buttonXXAxisLC.addMouseListener(aSymMouse);
        buttonXXAxisBC.addMouseListener(aSymMouse);
        buttonXOrderVarD.addMouseListener(aSymMouse);
        buttonXSeriesLC.addMouseListener(aSymMouse);
        buttonXSeriesBC.addMouseListener(aSymMouse);
        imageButtonuppageT.addMouseListener(aSymMouse);
        imageButtonuprowT.addMouseListener(aSymMouse);
        imageButtonupcolumnT.addMouseListener(aSymMouse);
        imageButtondownpageT.addMouseListener(aSymMouse);
        imageButtondownrowT.addMouseListener(aSymMouse);
        imageButtondowncolumnT.addMouseListener(aSymMouse);
        imageButtonupselectedT.addMouseListener(aSymMouse);
        imageButtondownselectedT.addMouseListener(aSymMouse);
        imageButtondownseriesBC.addMouseListener(aSymMouse);
        imageButtonupseriesBC.addMouseListener(aSymMouse);
        imageButtonupxaxisBC.addMouseListener(aSymMouse);
        imageButtondownxaxisBC.addMouseListener(aSymMouse);
        imageButtonupselectedBC.addMouseListener(aSymMouse);
        imageButtondownselectedBC.addMouseListener(aSymMouse);
        imageButtonupseriesLC.addMouseListener(aSymMouse);
        imageButtondownseriesLC.addMouseListener(aSymMouse);
        imageButtonupselectedLC.addMouseListener(aSymMouse);
        imageButtondownselectedLC.addMouseListener(aSymMouse);
        imageButtonupselectedD.addMouseListener(aSymMouse);
        imageButtondownselectedD.addMouseListener(aSymMouse);
        imageButtonupdecimalT.addMouseListener(aSymMouse);
        imageButtondowndecimalT.addMouseListener(aSymMouse);
        imageButtonupdecimalLC.addMouseListener(aSymMouse);
        imageButtondowndecimalLC.addMouseListener(aSymMouse);
        imageButtonupdecimalBC.addMouseListener(aSymMouse);
        imageButtondowndecimalBC.addMouseListener(aSymMouse);
        imageButtonupdecimalD.addMouseListener(aSymMouse);
        imageButtondowndecimalD.addMouseListener(aSymMouse);
        imageButtonupvarD.addMouseListener(aSymMouse);
        imageButtondownvarD.addMouseListener(aSymMouse);

        // link labels
        labelLink1.addMouseListener(aSymMouse);
        labelLink2.addMouseListener(aSymMouse);
        labelLink3D.addMouseListener(aSymMouse);
        labelLink3T.addMouseListener(aSymMouse);
        labelLink3LC.addMouseListener(aSymMouse);
        labelLink3BC.addMouseListener(aSymMouse);
        labelLink4.addMouseListener(aSymMouse);
        labelLink1b.addMouseListener(aSymMouse);
        labelLink2b.addMouseListener(aSymMouse);
        labelLink3Db.addMouseListener(aSymMouse);
        labelLink3Tb.addMouseListener(aSymMouse);
        labelLink3LCb.addMouseListener(aSymMouse);
        labelLink3BCb.addMouseListener(aSymMouse);
        labelLink4b.addMouseListener(aSymMouse);

        // listSpecifications gets a key listener below but no item listener here.
        SymItem aSymItem = new SymItem();
        listDataBase.addItemListener(aSymItem);
        listReport.addItemListener(aSymItem);
        listSelect.addItemListener(aSymItem);
        listValue.addItemListener(aSymItem);
        listReportT.addItemListener(aSymItem);
        listReportBC.addItemListener(aSymItem);
        listReportLC.addItemListener(aSymItem);
        listReportD.addItemListener(aSymItem);
        listSelectedValD.addItemListener(aSymItem);
        listSelectedValT.addItemListener(aSymItem);
        listSelectedValLC.addItemListener(aSymItem);
        listSelectedValBC.addItemListener(aSymItem);
        listPageT.addItemListener(aSymItem);
        listRowT.addItemListener(aSymItem);
        listColumnT.addItemListener(aSymItem);
        listXAxisBC.addItemListener(aSymItem);
        listSeriesBC.addItemListener(aSymItem);
        listXAxisLC.addItemListener(aSymItem);
        listSeriesLC.addItemListener(aSymItem);
        listOrderVarD.addItemListener(aSymItem);

        // Only the four top-level cards report component events. The nested define cards card31 to
        // card34 are not registered, so switching between them inside panelDefine raises nothing
        // here.
        SymComponent aSymComponent = new SymComponent(this);
        panelSelect.addComponentListener(aSymComponent);
        panelCanques.addComponentListener(aSymComponent);
        panelRetrieve.addComponentListener(aSymComponent);
        panelDefine.addComponentListener(aSymComponent);
        SymKey aSymKey = new SymKey(this);
        buttonHelp1.addKeyListener(aSymKey);
        buttonNext1.addKeyListener(aSymKey);
        buttonHelp2.addKeyListener(aSymKey);
        buttonNext2.addKeyListener(aSymKey);
        buttonPrevious2.addKeyListener(aSymKey);
        buttonHelp3T.addKeyListener(aSymKey);
        buttonNext3T.addKeyListener(aSymKey);
        buttonPrevious3T.addKeyListener(aSymKey);
        buttonHelp3L.addKeyListener(aSymKey);
        buttonNext3L.addKeyListener(aSymKey);
        buttonPrevious3L.addKeyListener(aSymKey);
        buttonHelp3B.addKeyListener(aSymKey);
        buttonNext3B.addKeyListener(aSymKey);
        buttonPrevious3B.addKeyListener(aSymKey);
        buttonHelp3D.addKeyListener(aSymKey);
        buttonNext3D.addKeyListener(aSymKey);
        buttonPrevious3D.addKeyListener(aSymKey);
        buttonHelp4.addKeyListener(aSymKey);
        buttonPrevious4.addKeyListener(aSymKey);
        buttonExecute4.addKeyListener(aSymKey);
        buttonUpdate.addKeyListener(aSymKey);
        buttonSelectAll.addKeyListener(aSymKey);
        buttonRestoreAll.addKeyListener(aSymKey);
        buttonRestoreOne.addKeyListener(aSymKey);
        buttonPageT.addKeyListener(aSymKey);
        buttonRowT.addKeyListener(aSymKey);
        buttonColumnT.addKeyListener(aSymKey);
        buttonXAxisBC.addKeyListener(aSymKey);
        buttonSeriesBC.addKeyListener(aSymKey);
        buttonXAxisLC.addKeyListener(aSymKey);
        buttonSeriesLC.addKeyListener(aSymKey);
        buttonAddD.addKeyListener(aSymKey);
        buttonAddAllD.addKeyListener(aSymKey);
        buttonXPageT.addKeyListener(aSymKey);
        buttonXRowT.addKeyListener(aSymKey);
        buttonXColumnT.addKeyListener(aSymKey);
        buttonXXAxisLC.addKeyListener(aSymKey);
        buttonXXAxisBC.addKeyListener(aSymKey);
        buttonXOrderVarD.addKeyListener(aSymKey);
        buttonXSeriesLC.addKeyListener(aSymKey);
        buttonXSeriesBC.addKeyListener(aSymKey);
        imageButtonuppageT.addKeyListener(aSymKey);
        imageButtonuprowT.addKeyListener(aSymKey);
        imageButtonupcolumnT.addKeyListener(aSymKey);
        imageButtondownpageT.addKeyListener(aSymKey);
        imageButtondownrowT.addKeyListener(aSymKey);
        imageButtondowncolumnT.addKeyListener(aSymKey);
        imageButtonupselectedT.addKeyListener(aSymKey);
        imageButtondownselectedT.addKeyListener(aSymKey);
        imageButtondownseriesBC.addKeyListener(aSymKey);
        imageButtonupseriesBC.addKeyListener(aSymKey);
        imageButtonupxaxisBC.addKeyListener(aSymKey);
        imageButtondownxaxisBC.addKeyListener(aSymKey);
        imageButtonupselectedBC.addKeyListener(aSymKey);
        imageButtondownselectedBC.addKeyListener(aSymKey);
        imageButtonupseriesLC.addKeyListener(aSymKey);
        imageButtondownseriesLC.addKeyListener(aSymKey);
        imageButtonupselectedLC.addKeyListener(aSymKey);
        imageButtondownselectedLC.addKeyListener(aSymKey);
        imageButtonupselectedD.addKeyListener(aSymKey);
        imageButtondownselectedD.addKeyListener(aSymKey);
        imageButtonupdecimalT.addKeyListener(aSymKey);
        imageButtondowndecimalT.addKeyListener(aSymKey);
        imageButtonupdecimalLC.addKeyListener(aSymKey);
        imageButtondowndecimalLC.addKeyListener(aSymKey);
        imageButtonupdecimalBC.addKeyListener(aSymKey);
        imageButtondowndecimalBC.addKeyListener(aSymKey);
        imageButtonupdecimalD.addKeyListener(aSymKey);
        imageButtondowndecimalD.addKeyListener(aSymKey);
        imageButtonupvarD.addKeyListener(aSymKey);
        imageButtondownvarD.addKeyListener(aSymKey);
        labelLink1.addKeyListener(aSymKey);
        labelLink2.addKeyListener(aSymKey);
        labelLink3D.addKeyListener(aSymKey);
        labelLink3T.addKeyListener(aSymKey);
        labelLink3LC.addKeyListener(aSymKey);
        labelLink3BC.addKeyListener(aSymKey);
        labelLink4.addKeyListener(aSymKey);
        labelLink1b.addKeyListener(aSymKey);
        labelLink2b.addKeyListener(aSymKey);
        labelLink3Db.addKeyListener(aSymKey);
        labelLink3Tb.addKeyListener(aSymKey);
        labelLink3LCb.addKeyListener(aSymKey);
        labelLink3BCb.addKeyListener(aSymKey);
        labelLink4b.addKeyListener(aSymKey);
        listDataBase.addKeyListener(aSymKey);
        listReport.addKeyListener(aSymKey);
        listSelect.addKeyListener(aSymKey);
        listValue.addKeyListener(aSymKey);
        listSpecifications.addKeyListener(aSymKey);
        listReportT.addKeyListener(aSymKey);
        listReportBC.addKeyListener(aSymKey);
        listReportLC.addKeyListener(aSymKey);
        listReportD.addKeyListener(aSymKey);
        listSelectedValD.addKeyListener(aSymKey);
        listSelectedValT.addKeyListener(aSymKey);
        listSelectedValLC.addKeyListener(aSymKey);
        listSelectedValBC.addKeyListener(aSymKey);
        listPageT.addKeyListener(aSymKey);
        listRowT.addKeyListener(aSymKey);
        listColumnT.addKeyListener(aSymKey);
        listXAxisBC.addKeyListener(aSymKey);
        listSeriesBC.addKeyListener(aSymKey);
        listXAxisLC.addKeyListener(aSymKey);
        listSeriesLC.addKeyListener(aSymKey);
        listOrderVarD.addKeyListener(aSymKey);
        // Focus events are listened to on the image buttons only.
        SymFocus aSymFocus = new SymFocus(this);
        imageButtonuppageT.addFocusListener(aSymFocus);
        imageButtonuprowT.addFocusListener(aSymFocus);
        imageButtonupcolumnT.addFocusListener(aSymFocus);
        imageButtondownpageT.addFocusListener(aSymFocus);
        imageButtondownrowT.addFocusListener(aSymFocus);
        imageButtondowncolumnT.addFocusListener(aSymFocus);
        imageButtonupselectedT.addFocusListener(aSymFocus);
        imageButtondownselectedT.addFocusListener(aSymFocus);
        imageButtondownseriesBC.addFocusListener(aSymFocus);
        imageButtonupseriesBC.addFocusListener(aSymFocus);
        imageButtonupxaxisBC.addFocusListener(aSymFocus);
        imageButtondownxaxisBC.addFocusListener(aSymFocus);
        imageButtonupselectedBC.addFocusListener(aSymFocus);
        imageButtondownselectedBC.addFocusListener(aSymFocus);
        imageButtonupseriesLC.addFocusListener(aSymFocus);
        imageButtondownseriesLC.addFocusListener(aSymFocus);
        imageButtonupselectedLC.addFocusListener(aSymFocus);
        imageButtondownselectedLC.addFocusListener(aSymFocus);
        imageButtonupselectedD.addFocusListener(aSymFocus);
        imageButtondownselectedD.addFocusListener(aSymFocus);
        imageButtonupdecimalT.addFocusListener(aSymFocus);
        imageButtondowndecimalT.addFocusListener(aSymFocus);
        imageButtonupdecimalLC.addFocusListener(aSymFocus);
        imageButtondowndecimalLC.addFocusListener(aSymFocus);
        imageButtonupdecimalBC.addFocusListener(aSymFocus);
        imageButtondowndecimalBC.addFocusListener(aSymFocus);
        imageButtonupdecimalD.addFocusListener(aSymFocus);
        imageButtondowndecimalD.addFocusListener(aSymFocus);
        imageButtonupvarD.addFocusListener(aSymFocus);
        imageButtondownvarD.addFocusListener(aSymFocus);

        // This runs only after every card has been added. panelDefine has its own CardLayout, so
        // its sub-cards card31 to card34 must be switched through panelDefine's layout, not this
        // one.
        CardLayout Card1 = (CardLayout)panelCardLayout.getLayout();
        Card1.show(panelCardLayout, "card10");

        // colours given as applet parameters override the defaults
        String bgColor = getParameter("BGColor");
        // The colour overrides run only after every component exists. Each parameter is applied
        // only when testValidcolor accepts it; otherwise the colours set above remain.
        if (testValidcolor(bgColor))
        {
            // Each colour parameter is parsed the same way, as a marker character followed by hex.
            // Color(int) uses only the low 24 bits as RGB.
            Color color = new Color(Integer.valueOf(bgColor.substring(1),16).intValue());
            for (int i=0;i<theComponents.length;i++)
            {
                theComponents[i].setBackground(color);
            }
        }
        String textColor = getParameter("TextColor");
        if (testValidcolor(textColor))
        {
            Color color = new Color(Integer.valueOf(textColor.substring(1),16).intValue());
            // The separator lines take the text colour rather than a background colour.
            // panelLine23T, 23L, 23B and 23D get no background when built, so until TextColor is
            // given they show their card's background and cannot be seen.
            panelLine1.setBackground(color);
            panelLine12.setBackground(color);
            panelLine2.setBackground(color);
            panelLine22.setBackground(color);
            panelLine3T.setBackground(color);
            panelLine3L.setBackground(color);
            panelLine23T.setBackground(color);
            panelLine23L.setBackground(color);
            panelLine3B.setBackground(color);
            panelLine3D.setBackground(color);
            panelLine23B.setBackground(color);
            panelLine23D.setBackground(color);
            panelLine4.setBackground(color);
            panelLine24.setBackground(color);
            for (int i=0;i<theComponents1.length;i++)
            {
                theComponents1[i].setForeground(color);
            }
        }
        String titleBgColor = getParameter("TitleBGColor");
        if (testValidcolor(titleBgColor))
        {
            Color color = new Color(Integer.valueOf(titleBgColor.substring(1),16).intValue());
            for (int i=0;i<theComponents2.length;i++)
            {
                // TitleBGColor is applied after BGColor, so labelTitleD ends up with the title
                // colour when both are given.
                theComponents2[i].setBackground(color);
            }
        }
        String titleTextColor = getParameter("TitleTextColor");
        if (testValidcolor(titleTextColor))
        {
            Color color = new Color(Integer.valueOf(titleTextColor.substring(1),16).intValue());
            for (int i=0;i<theComponents3.length;i++)
            {
                theComponents3[i].setForeground(color);
            }
        }
        String buttonBgColor = getParameter("ButtonBGColor");
        if (testValidcolor(buttonBgColor))
        {
            Color color = new Color(Integer.valueOf(buttonBgColor.substring(1),16).intValue());
            for (int i=0;i<theComponents4.length;i++)
            {
                theComponents4[i].setBackground(color);
            }
        }
        String buttonTextColor = getParameter("ButtonTextColor");
        if (testValidcolor(buttonTextColor))
        {
            Color color = new Color(Integer.valueOf(buttonTextColor.substring(1),16).intValue());
            for (int i=0;i<theComponents5.length;i++)
            {
                theComponents5[i].setForeground(color);
            }
        }
        templateName = getParameter("TemplateName");
        String directoryName = getParameter("DirectoryName");
        String configFile = new StringBuffer().append(directoryName).append("/Canques.cfg").toString();
        // path of the config file's directory below the host, without scheme and host
        StringTokenizer st1 = new StringTokenizer(configFile, "//");
        dir = "";
        int count1 = st1.countTokens();
        for (int i=0; i < count1-1; i++) {
            if (i > 1) {
                dir = new StringBuffer().append(dir).append(st1.nextToken()).toString();
            } else {
                st1.nextToken();
            }
            if (i < count1-2 && i > 1) {
                dir = new StringBuffer().append(dir).append("/").toString();
            }
        }
        StringTokenizer st2 = new StringTokenizer(configFile, "//");
        dir2 = "";
        int count2 = st2.countTokens();
        for (int i=0; i < count2-1; i++) {
            if (i > 1) {
                dir2 = new StringBuffer().append(dir2).append(st2.nextToken()).toString();
            } else {
                st2.nextToken();
            }
            if (i < count2-3 && i > 1) {
                dir2 = new StringBuffer().append(dir2).append("/").toString();
            }
        }
        if (configFile == null) {
            listDataBase.addItem("<PARAM NAME=ConfigFile VALUE=\"http:...>  missing");
        } else {
            try {
                // The listener is registered before setConfigURL and parse, so any events raised
                // while parsing reach this applet.
                canquesDB = new CanquesDB();
                canquesDB.addCanquesListener(this);
                canquesDB.setConfigURL(configFile);
                // Any failure here is only printed to the console. The database list then stays as
                // parse left it.
                canquesDB.parse();
            } catch (MalformedURLException e) {
                System.out.println("URL Exception ");
            } catch (Exception e) {
                System.out.println("General exception");
            }
        }
        // Next on the first card is enabled only when a database entry is already selected once
        // parse returns. Otherwise it stays disabled as created.
        if (listDataBase.getSelectedIndex() != -1) {
            buttonNext1.setEnabled(true);
        } else {
            buttonNext1.setEnabled(false);
        }
    }

}
