/*
 * Drives the applet through AppletHarness card by card on the sample site and checks lists,
 * labels, button states and the addresses recorded in shown. Each test starts its own applet with
 * start(). toDefineCard and update chain presses and choose calls, so a test can reach card 3 or
 * change one variable's values in one step. Every press, choose and type waits for the event
 * thread, so each assertion reads the state the handlers left. Queries are compared whole against
 * QUERY plus the report's parameters, so any change to parameter order or separators fails here.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.Arrays;

import org.junit.Test;

/**
 * One test per job of the applet, each run through the applet as init() joins it, on the sample
 * site, then the rules those jobs rest on.
 */
public class CanQuesTest extends AppletHarness {

    /**
     * The fixed start of every expected query address; each test appends its rpt, sel, axis, dec
     * and template or referrer parts and compares the whole string the stub's showDocument
     * recorded.
     */
    static final String QUERY = "http://127.0.0.1/cgi-bin/cq_submit?dir=canques&db=1&";

    /** Card 1 to card 3 on the defaults: Sex (Male, Female) is the one variable to place. */
    static void toDefineCard(CanQues a) throws Exception {
        // Card 1's Next, then card 2's Next; Sex is the only variable with two default values, so
        // card 2 goes on to card 3 instead of skipping it.
        press(a.buttonNext1);
        press(a.buttonNext2);
    }

    /** Selects rows of one variable's values on card 2 and presses Update. */
    static void update(CanQues a, int variable, int... values) throws Exception {
        // choose first deselects every row, so listValue holds exactly the rows given; an empty
        // values array selects nothing and sends DESELECTED, which is how a test reaches the
        // at-least-one alarm.
        choose(a.listSelect, variable);
        choose(a.listValue, values);
        press(a.buttonUpdate);
    }

    /**
     * From is inclusive and to exclusive: range(0, 6) gives rows 0 to 5, six rows, and equal
     * bounds give an empty array.
     */
    static int[] range(int from, int to) {
        int[] rows = new int[to - from];
        for (int i = from; i < to; i++) {
            rows[i - from] = i;
        }
        return rows;
    }

    @Test
    public void loadListsTheDatabasesAndFillsTheDefaults() throws Exception {
        // Right after init and the window opening, the first database is selected, its four
        // reports are listed, and each listSelect line reads name = default values; 2 of 3 matches
        // Sex's two defaults among its three values.
        CanQues a = start();
        assertEquals(Arrays.asList("Sample Incidence (made-up data)", "Sample Survival (made-up data)"),
                items(a.listDataBase));
        assertEquals(0, a.listDataBase.getSelectedIndex());
        assertEquals(Arrays.asList("Table", "Line Chart", "Vertical Bar Chart", "Delimited Data"),
                items(a.listReport));
        assertEquals("Download complete.", a.labelAlarm1.getText());
        assertEquals("Sample site 1.0", a.labelLink1b.getText());
        assertEquals("Sample site 1.0", a.labelLink4b.getText());
        assertEquals(Arrays.asList("Sex = Male, Female", "Statistic = Rate per 100000", "Age = Ages 00-04",
                "Year = 2019"), items(a.listSelect));
        assertEquals("2 of 3 Selected ", a.labelSelectNum.getText());
        assertTrue(a.buttonNext1.isEnabled());
    }

    @Test
    public void aDatabaseListThatCannotBeReadLeavesNothingToChoose() throws Exception {
        // The harness server answers 404 under this directory, so no database list arrives, the
        // list stays empty and card 1's Next stays off.
        CanQues a = start("DirectoryName", site + "/missing");
        assertEquals(0, a.listDataBase.getItemCount());
        assertFalse(a.buttonNext1.isEnabled());
    }

    @Test
    public void validColourParametersRecolourAndAnInvalidOneIsIgnored() throws Exception {
        // ButtonTextColor has five hex digits where the others have six; the test only asserts it
        // was not applied as 0x012345, not which colour the button kept.
        CanQues a = start("BGColor", "#102030", "TextColor", "#405060", "TitleBGColor", "#708090",
                "TitleTextColor", "#a0B0c0", "ButtonBGColor", "#112233", "ButtonTextColor", "#12345");
        assertEquals(new Color(0x102030), a.panelCanques.getBackground());
        assertEquals(new Color(0x405060), a.labelDatabase.getForeground());
        // The asserts show that TextColor also paints panelLine1's background, so the separator
        // line follows the text colour.
        assertEquals(new Color(0x405060), a.panelLine1.getBackground());
        assertEquals(new Color(0x708090), a.labelCanques.getBackground());
        assertEquals(new Color(0xa0b0c0), a.labelCanques.getForeground());
        assertEquals(new Color(0x112233), a.buttonNext1.getBackground());
        assertEquals(new Color(0x112233), a.imageButtonuppageT.getBackground());
        assertFalse(new Color(0x012345).equals(a.buttonNext1.getForeground()));
        // a button colour without a page colour
        CanQues b = start("ButtonBGColor", "#112233");
        // A second applet in the same test gets its own frame, and closeWindows disposes both; two
        // databases listed show loading still works with only a button colour given.
        assertEquals(new Color(0x112233), b.buttonNext1.getBackground());
        assertEquals(2, b.listDataBase.getItemCount());
    }

    @Test
    public void choosingADatabaseLoadsItsValuesReportsAndDecimals() throws Exception {
        CanQues a = start();
        // The second database replaces the reports, variables and decimals with its own, and lists
        // its reports in its own order, Delimited Data first.
        choose(a.listDataBase, 1);
        assertEquals(Arrays.asList("Delimited Data", "Table"), items(a.listReport));
        assertEquals(Arrays.asList("Site = All Sites, Lung", "Interval = 1 Year"), items(a.listSelect));
        assertEquals("Sample Survival (made-up data)", a.labelSelectDB.getText());
        assertEquals("1", a.textFielddecimalD.getText());
        // back to the first database: only its statistic values get decimals
        choose(a.listDataBase, 0);
        toDefineCard(a);
        // The field is on and shows 2 because only one statistic value, Rate per 100000, is
        // selected; with two statistic values it turns off, as
        // decimalsStepWithinTheStatisticValuesRange checks.
        assertTrue(a.textFielddecimalT.isEnabled());
        assertEquals("2", a.textFielddecimalT.getText());
    }

    @Test
    public void aChartResetsAVariableOverItsChartMaximum() throws Exception {
        CanQues a = start();
        // Six Age values fit Age's table limit of 6 but not its chart limit of 4, so switching to
        // Line Chart (report row 1) resets Age to its default and says why in labelAlarm1.
        update(a, 2, range(0, 6));
        assertEquals("Age = Ages 00-04, Ages 05-09, Ages 10-14, Ages 15-19, Ages 20-24, Ages 25-29",
                a.listSelect.getItem(2));
        choose(a.listReport, 1);
        assertEquals("Age = Ages 00-04", a.listSelect.getItem(2));
        assertEquals("Variable (Age) set to default.  Too many values selected for a chart.",
                a.labelAlarm1.getText());
        // Card 2's title names the report type chosen on card 1.
        press(a.buttonNext1);
        assertEquals("Select Cancer Statistics - Line Chart", a.labelSelect.getText());
    }

    @Test
    public void updateTakesAValidSelectionAndRefusesNoneAndTooMany() throws Exception {
        CanQues a = start();
        press(a.buttonNext1);
        update(a, 2, 0, 1, 2);
        assertEquals("Age = Ages 00-04, Ages 05-09, Ages 10-14", a.listSelect.getItem(2));
        // With the Table report the count label shows Age's table maximum of 6.
        assertEquals("3 of 18 Selected  (6 Max) ", a.labelSelectNum.getText());
        // Seven rows exceed that maximum: the update is refused and listValue goes back to the
        // three registered rows.
        update(a, 2, range(0, 7));
        assertEquals("Too many values were selected.", a.labelAlarm2.getText());
        assertEquals(3, a.listValue.getSelectedIndexes().length);
        // No rows is refused too, and listSelect keeps the last accepted Age line.
        update(a, 2);
        assertEquals("At least one value must be selected.", a.labelAlarm2.getText());
        assertEquals("Age = Ages 00-04, Ages 05-09, Ages 10-14", a.listSelect.getItem(2));
    }

    @Test
    public void selectAllAndTheRestoresChangeTheValues() throws Exception {
        CanQues a = start();
        press(a.buttonNext1);
        update(a, 2, 0, 1);
        update(a, 3, 0, 1);
        choose(a.listSelect, 3);
        // Select All only selects rows in listValue; nothing is registered until Update, hence the
        // reminder, and 70 is Year's full count.
        press(a.buttonSelectAll);
        assertEquals(70, a.listValue.getSelectedIndexes().length);
        assertEquals("Click the update button to register the latest modifications.", a.labelAlarm2.getText());
        // Restore One puts only the current variable, Year, back to its default and leaves Age as
        // updated; Restore All then resets Age as well.
        press(a.buttonRestoreOne);
        assertEquals("Year = 2019", a.listSelect.getItem(3));
        assertEquals("Age = Ages 00-04, Ages 05-09", a.listSelect.getItem(2));
        press(a.buttonRestoreAll);
        assertEquals("Age = Ages 00-04", a.listSelect.getItem(2));
    }

    @Test
    public void tooManyVerticalBarsRaiseTheAlarm() throws Exception {
        CanQues a = start();
        // Report row 2 is Vertical Bar Chart.
        choose(a.listReport, 2);
        press(a.buttonNext1);
        // 25 years times Sex's two defaults make the 50 bars in the alarm, over the maximum of 48,
        // and card 2's Next stays off while the alarm stands.
        update(a, 3, range(0, 25));
        assertEquals("Current selections define 50 vertical bars.  The maximum is 48.", a.labelAlarm2.getText());
        assertFalse(a.buttonNext2.isEnabled());
        // back under the maximum with no variable of several values: Next skips card 3
        update(a, 0, 1);
        // With Sex cut to Male alone, 49 years give 49 bars, still over 48; one year leaves no
        // variable with several values and turns Next on, and Restore One on Year does the same by
        // going back to its single default.
        update(a, 3, range(0, 49));
        assertFalse(a.buttonNext2.isEnabled());
        update(a, 3, 0);
        assertTrue(a.buttonNext2.isEnabled());
        update(a, 3, range(0, 49));
        press(a.buttonRestoreOne);
        assertTrue(a.buttonNext2.isEnabled());
    }

    @Test
    public void theDefineCardIsSkippedBothWaysWithoutSeveralValues() throws Exception {
        CanQues a = start();
        press(a.buttonNext1);
        assertTrue(a.panelSelect.isVisible());
        // With Sex at one value, Next on card 2 goes straight to card 4 and Previous on card 4
        // straight back to card 2; with two Sex values both directions pass through card 3.
        update(a, 0, 1);
        press(a.buttonNext2);
        assertTrue(a.panelRetrieve.isVisible());
        press(a.buttonPrevious4);
        assertTrue(a.panelSelect.isVisible());
        update(a, 0, 1, 2);
        press(a.buttonNext2);
        assertTrue(a.panelDefineT.isVisible());
        press(a.buttonPrevious3T);
        assertTrue(a.panelSelect.isVisible());
    }

    @Test
    public void aTableNeedsARowOrColumnAndEveryVariablePlaced() throws Exception {
        // Sex (two defaults) and Age (two rows) are the variables with several values, so both go
        // into listReportT, and Next on card 3 waits until each is placed and a row or column
        // exists.
        CanQues a = start();
        press(a.buttonNext1);
        update(a, 2, 0, 1);
        press(a.buttonNext2);
        assertEquals(Arrays.asList("Sex", "Age"), items(a.listReportT));
        assertFalse(a.buttonNext3T.isEnabled());
        choose(a.listReportT, 0);
        // Sex goes to the page first, leaving Age as the last unplaced variable.
        press(a.buttonPageT);
        // the last variable left may not go to the page while row and column are empty
        assertFalse(a.buttonPageT.isEnabled());
        choose(a.listReportT, 0);
        // Age to the column completes the table; taking Sex off the page returns it to listReportT
        // and turns Next off again.
        press(a.buttonColumnT);
        assertTrue(a.buttonNext3T.isEnabled());
        choose(a.listPageT, 0);
        press(a.buttonXPageT);
        assertEquals(Arrays.asList("Sex"), items(a.listReportT));
        assertFalse(a.buttonNext3T.isEnabled());
        choose(a.listReportT, 0);
        press(a.buttonColumnT);
        choose(a.listColumnT, 1);
        // Moving the second column entry up swaps it with the first, so Sex comes before Age in
        // the query.
        press(a.imageButtonupcolumnT);
        assertEquals(Arrays.asList("Sex", "Age"), items(a.listColumnT));
        press(a.buttonNext3T);
        press(a.buttonExecute4);
        // The column variables go into y in listColumnT's order, each followed by its value codes.
        assertEquals(QUERY + "rpt=table&sel=^1^^70&y=Sex^2,3^Age^1,2&dec=2&template=tpl", shown.get(0));
    }

    @Test
    public void aLineChartTakesOneXAxisAndLimitsItsLinesAndPoints() throws Exception {
        CanQues a = start();
        // Report row 1 is Line Chart.
        choose(a.listReport, 1);
        press(a.buttonNext1);
        update(a, 2, 0, 1);
        update(a, 3, range(0, 61));
        press(a.buttonNext2);
        assertEquals(Arrays.asList("Sex", "Age", "Year"), items(a.listReportLC));
        choose(a.listReportLC, 2);
        press(a.buttonXAxisLC);
        // Year with 61 values on the x axis is one point over the maximum of 60; taking it off
        // clears the alarm.
        assertEquals("Current specifications define 61 x-axis points.  The maximum is 60.", a.labelAlarm3LC.getText());
        choose(a.listXAxisLC, 0);
        press(a.buttonXXAxisLC);
        assertEquals("", a.labelAlarm3LC.getText());
        choose(a.listReportLC, 1);
        press(a.buttonXAxisLC);
        // With Age on the x axis the button turns off, so only one variable may be the x axis.
        assertFalse(a.buttonXAxisLC.isEnabled());
        choose(a.listReportLC, 0);
        press(a.buttonSeriesLC);
        // Sex alone as series leaves Year unplaced, so Next stays off; adding Year gives 2 times
        // 61 = 122 lines against a maximum of 30.
        assertFalse(a.buttonNext3L.isEnabled());
        choose(a.listReportLC, 0);
        press(a.buttonSeriesLC);
        assertEquals("Current specifications define 122 lines.  The maximum is 30.", a.labelAlarm3LC.getText());
        assertFalse(a.buttonNext3L.isEnabled());
    }

    @Test
    public void aVerticalBarChartPlacesXAxisAndSeries() throws Exception {
        CanQues a = start();
        choose(a.listReport, 2);
        press(a.buttonNext1);
        update(a, 2, 0, 1);
        press(a.buttonNext2);
        choose(a.listReportBC, 1);
        // Age goes to the x axis and Sex to the series; once no variable is left the series button
        // turns off and Next turns on.
        press(a.buttonXAxisBC);
        assertFalse(a.buttonNext3B.isEnabled());
        choose(a.listReportBC, 0);
        press(a.buttonSeriesBC);
        assertFalse(a.buttonSeriesBC.isEnabled());
        assertTrue(a.buttonNext3B.isEnabled());
        press(a.buttonNext3B);
        press(a.buttonExecute4);
        // x carries the x-axis variable and y the series variable, each with its value codes.
        assertEquals(QUERY + "rpt=vbar&sel=^1^^70&x=Age^1,2&y=Sex^2,3&dec=2&template=tpl", shown.get(0));
    }

    @Test
    public void delimitedDataAddsVariablesAndOrdersThem() throws Exception {
        CanQues a = start();
        // Report row 3 is Delimited Data.
        choose(a.listReport, 3);
        press(a.buttonNext1);
        update(a, 2, 0, 1);
        update(a, 3, 0, 1);
        press(a.buttonNext2);
        choose(a.listReportD, 1);
        press(a.buttonAddD);
        assertEquals(Arrays.asList("Age"), items(a.listOrderVarD));
        // Next needs every variable with several values in listOrderVarD; Add All appends the rest
        // in listReportD's order and then turns itself off.
        assertFalse(a.buttonNext3D.isEnabled());
        press(a.buttonAddAllD);
        assertEquals(Arrays.asList("Age", "Sex", "Year"), items(a.listOrderVarD));
        assertFalse(a.buttonAddAllD.isEnabled());
        assertTrue(a.buttonNext3D.isEnabled());
        choose(a.listOrderVarD, 0);
        // Moving the first entry down swaps it with the second.
        press(a.imageButtondownvarD);
        assertEquals(Arrays.asList("Sex", "Age", "Year"), items(a.listOrderVarD));
    }

    @Test
    public void theOrderOfSelectedValuesReachesTheSummaryAndTheQuery() throws Exception {
        CanQues a = start();
        toDefineCard(a);
        choose(a.listReportT, 0);
        assertEquals(Arrays.asList("Male", "Female"), items(a.listSelectedValT));
        choose(a.listSelectedValT, 1);
        // The up move sets the two values' ordinals, which getSelectedValues sorts by, so both the
        // summary line and the x codes follow the new order.
        press(a.imageButtonupselectedT);
        assertEquals(Arrays.asList("Female", "Male"), items(a.listSelectedValT));
        press(a.buttonRowT);
        press(a.buttonNext3T);
        assertTrue(items(a.listSpecifications).contains("ROW VARIABLE: Sex (Female, Male)"));
        press(a.buttonExecute4);
        assertEquals(QUERY + "rpt=table&sel=^1^1^70&x=Sex^3,2&dec=2&template=tpl", shown.get(0));
    }

    @Test
    public void decimalsStepWithinTheStatisticValuesRange() throws Exception {
        CanQues a = start();
        toDefineCard(a);
        for (int i = 0; i < 3; i++) {
            // The third press stays at 4, the statistic value's maximum; the line chart card's
            // field shows the same count, and the fourth press down stays at 1, its minimum.
            press(a.imageButtonupdecimalT);
        }
        assertEquals("4", a.textFielddecimalLC.getText());
        for (int i = 0; i < 4; i++) {
            press(a.imageButtondowndecimalT);
        }
        assertEquals("1", a.textFielddecimalT.getText());
        choose(a.listReportT, 0);
        press(a.buttonRowT);
        press(a.buttonNext3T);
        press(a.buttonExecute4);
        assertTrue(shown.get(0).contains("&dec=1&"));
        // several statistic values: each keeps its own decimals, the field is off
        press(a.buttonPrevious4);
        press(a.buttonPrevious3T);
        // Statistic rows 0 and 2 give two statistic values, each keeping its own decimals, so the
        // single field is disabled and empty.
        update(a, 1, 0, 2);
        press(a.buttonNext2);
        assertFalse(a.textFielddecimalT.isEnabled());
        assertEquals("", a.textFielddecimalT.getText());
    }

    @Test
    public void theReviewCardSummarisesTheReport() throws Exception {
        CanQues a = start();
        toDefineCard(a);
        choose(a.listReportT, 0);
        press(a.buttonRowT);
        press(a.buttonNext3T);
        // Report type, the single-valued selections indented, each placed variable with its
        // values, then decimals per statistic value, with one-space lines between sections.
        assertEquals(Arrays.asList("REPORT TYPE: Table", " ", "SELECTIONS: ", "    Statistic = Rate per 100000",
                "    Age = Ages 00-04", "    Year = 2019", " ", "ROW VARIABLE: Sex (Male, Female)", " ",
                "NUMBER OF DECIMALS: ", "    Rate per 100000: 2"), items(a.listSpecifications));
    }

    @Test
    public void executeByTheSpaceKeyEndsWithReferrer() throws Exception {
        CanQues a = start();
        toDefineCard(a);
        choose(a.listReportT, 0);
        press(a.buttonRowT);
        press(a.buttonNext3T);
        // A typed space works the focused Execute button; this path ends the query with referrer=0
        // in place of the template part and leaves Execute disabled.
        type(a.buttonExecute4, ' ');
        assertEquals(QUERY + "rpt=table&sel=^1^1^70&x=Sex^2,3&dec=2&referrer=0", shown.get(0));
        assertFalse(a.buttonExecute4.isEnabled());
    }

    @Test
    public void helpOpensTheCardsAddressThenTheGeneralOneThenTheFixedOne() throws Exception {
        // Card 1's help takes HelpLocationDatabase, card 2's falls back to HelpLocation, and
        // labelLink2b opens a fixed address; shown is shared by both applets, so b's card 1 help,
        // with neither parameter, is the fourth entry.
        CanQues a = start("HelpLocationDatabase", "http://127.0.0.1/db", "HelpLocation", "http://127.0.0.1/all");
        press(a.buttonHelp1);
        press(a.buttonNext1);
        press(a.buttonHelp2);
        press(a.labelLink2b);
        assertEquals(Arrays.asList("http://127.0.0.1/db", "http://127.0.0.1/all", "http://registry.example/"), shown);
        CanQues b = start();
        press(b.buttonHelp1);
        assertEquals("http://queries.example/Help", shown.get(3));
    }

    @Test
    public void keysPerformTheFocusedButtonAndTheCardsShortcuts() throws Exception {
        CanQues a = start("HelpLocation", "http://127.0.0.1/all");
        // Space on a focused button acts as a press, 'p' on card 2 goes back to card 1, and the
        // space on buttonHelp1 and the 'h' on listDataBase each record one help address, in order.
        type(a.buttonHelp1, ' ');
        type(a.buttonNext1, ' ');
        assertTrue(a.panelSelect.isVisible());
        type(a.listSelect, 'p');
        assertTrue(a.panelCanques.isVisible());
        choose(a.listDataBase, 0);
        type(a.listDataBase, 'h');
        assertEquals(Arrays.asList("http://127.0.0.1/Help", "http://127.0.0.1/all"), shown);
        // N on a line chart's define card follows that card's Next
        choose(a.listReport, 1);
        press(a.buttonNext1);
        update(a, 2, 0, 1);
        press(a.buttonNext2);
        choose(a.listReportLC, 1);
        press(a.buttonXAxisLC);
        choose(a.listReportLC, 0);
        press(a.buttonSeriesLC);
        // The typed 'n' reaches card 4 only because Age and Sex are both placed, so that card's
        // Next is enabled.
        type(a.buttonNext3L, 'n');
        assertTrue(a.panelRetrieve.isVisible());
    }

    @Test
    public void destroyDetachesTheApplet() throws Exception {
        CanQues a = start();
        // After destroy, an ACTION_DBADDED event sent through the static performEventAction leaves
        // the list at two, so the destroyed applet no longer receives database events.
        a.destroy();
        CanquesDataObject extra = new CanquesDataObject();
        extra.setName("Extra");
        CanquesEvent event = new CanquesEvent(extra);
        event.setAction(CanquesEvent.ACTION_DBADDED);
        CanquesDB.performEventAction(event);
        assertEquals(2, a.listDataBase.getItemCount());
    }
}
