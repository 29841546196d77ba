/*
 * Downloads a database list from a URL, splits it into per-database sections, and builds a
 * CanquesDataObject for each database with its name, id, decimal settings, reports and variables.
 * run drives the whole flow. read fills the inherited buffer, then getNames and getValues pull the
 * NAME= and ID= entries. Each section then supplies its report list, its dictionary file name and
 * its VARnNAME-style keys, whose variables are looked up in a CanquesDictionaryParser loaded from
 * the list's directory. Each finished object goes to CanquesDB in an ACTION_DBADDED event, and
 * CanquesDB.completed follows the loop. count, dbnames and ids are kept once computed, so later
 * calls reuse them.
 */
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

/**
 * Description: Parse a Canques Configurationfile Generate set(s) of Objects.
 */
public class CanquesDbParser extends CanquesParser implements Runnable {
    /**
     * Database names in list order, filled once by getNames and returned as-is from then on; index
     * i is paired with ids[i] and with section i from getSection.
     */
    private String[] dbnames = null;
    /**
     * Database ids from the ID= lines, filled once by getValues in the same order as dbnames.
     */
    private int[] ids = null;
    /**
     * Number of NAME= entries; zero means not counted yet, so getCount scans the buffer again
     * whenever it is still zero.
     */
    private int count = 0;
    private char LF = 10; // line feed ASCII definition for use n various .substring methods

    // constant which defines how to split the dbnames from the id's
    private String nameDel = LF + "NAME=";
    /**
     * Both delimiters include a leading line feed, so a NAME= or ID= key is found only where it
     * begins a line; the buffer is upper-cased before each search, so the key matches in any case.
     */
    private String idDel = LF + "ID=";
    /**
     * Location of the database list; run also takes its directory as the base for every dictionary
     * URL.
     */
    private URL url = null;
    /**
     * Upper bound on the VARnNAME variables read per database; the search loop stops once this
     * many are added.
     */
    private static final int MAX_VAR_COUNT = 512;
    /**
     * Scratch array reused for each database and copied into a right-sized array before it is
     * stored.
     */
    private CanquesVariable[] tmpVarsArray = null;

    /**
     * Only stores the URL; nothing is read until run is called.
     */
    public CanquesDbParser(URL url) {
        this.url = url;
    }


    /**
     * Reads the database list, builds a CanquesDataObject for every database in it
     * and hands each one to CanquesDB.
     */
    public void run() {
        int dbCount = 0;

        // Order matters: read must fill buffer before getNames and getValues, and both size their
        // arrays from getCount.
        try {
            read();
            getNames();
            this.getValues();

            for (int cnt = 0; cnt < getCount(); cnt++) {
                // A database that fails to parse or download is skipped; the others still load.
                try {
                String section = null;
                CanquesDataObject tmpObj = new CanquesDataObject();
                CanquesReportsParser repparser = new CanquesReportsParser();
                int[] decimals = null;
                String dname = null;

                tmpObj.setName(dbnames[cnt]);

                tmpObj.setId(ids[cnt]);

                // Section cnt is paired with the cnt-th name and id purely by position, so
                // sections must appear in the same order as the NAME= lines.
                section = getSection(cnt);

                decimals = getNumberOfDecimals(section);

                tmpObj.setNumberDecimals(decimals);

                repparser.setBuffer(section);
                tmpObj.addReports((CanquesReport[]) repparser.getElements());

                // get the dictionary object from the same directory as the db list
                dname = url.getFile().substring(0, url.getFile().lastIndexOf("/") + 1);

                // Example: for a list at /data/dblist.txt and a section line DICTIONARY=dict.txt,
                // the dictionary is fetched from /data/dict.txt with the list's protocol, host and
                // port.
                URL dictionaryurl = new URL(url.getProtocol(), url.getHost(), url.getPort(),
                        dname + getDictionaryName(section));

                // A new parser and download for each database; a failed download or parse throws
                // to the inner catch, which skips only this database.
                CanquesDictionaryParser dparser = new CanquesDictionaryParser(dictionaryurl);

                dparser.parse();


                // add the variable

                int iNumDec = 0;
                int[] defaultvalue = null;

                String VAR = "VAR";
                String NAME = "NAME";
                String DEFAULTVAL = "DEFAULTVAL";
                String MAXCHARTSELS = "MAXCHARTSELS";
                String MAXTABLESELS = "MAXTABLESELS";
                String MAXDATASELS = "MAXDATASELS";
                String STATTYPE = "VARSTATTYPE";
                int indx = 0;

                // count the number of vars' in file...
                int varsadded = 0;
                tmpVarsArray = new CanquesVariable[MAX_VAR_COUNT];

                // Searches for VAR1NAME, then VAR2NAME, and so on, each case-insensitively and
                // after the previous match; the loop ends at the first missing number, so VAR1NAME
                // and VAR3NAME without VAR2NAME yield one variable.
                while ((indx = section.toUpperCase().indexOf(VAR + (varsadded + 1) + NAME, ++indx)) > -1 && varsadded < MAX_VAR_COUNT) {

                    String name = VAR + (varsadded + 1) + NAME;
                    String def = VAR + (varsadded + 1) + DEFAULTVAL;
                    String mchsel = VAR + (varsadded + 1) + MAXCHARTSELS;
                    String mtabsel = VAR + (varsadded + 1) + MAXTABLESELS;
                    String mdatsel = VAR + (varsadded + 1) + MAXDATASELS;
                    int descidx = 0;
                    int isstatvar = 0;

                    // The value runs from the first '=' after the key's first occurrence to the
                    // next line feed, or to the section end when none follows; trim also drops a
                    // trailing carriage return. Example: "Var2Name= SEX\r\n" gives "SEX".
                    int start = section.indexOf("=", section.toUpperCase().indexOf(name.toUpperCase()) + name.length()) + 1;

                    int end = section.indexOf(String.valueOf(LF), start);

                    String varname;

                    if (end < start) {
                        varname = section.substring(start).trim();
                    } else {
                        varname = section.substring(start, end).trim();
                    }

                    String statType = "";
                    // VARSTATTYPE is read from its first occurrence in the section, so every
                    // variable here is compared against the same value.
                    if ((descidx = section.toUpperCase().indexOf(STATTYPE.toUpperCase())) > -1) {
                        int startpos = section.indexOf("=", descidx + STATTYPE.length()) + 1;
                        int endpos = section.indexOf(String.valueOf(LF), startpos);

                        if (endpos < startpos) {
                            statType = section.substring(startpos).trim();
                        } else {
                            statType = section.substring(startpos, endpos).trim();
                        }

                    }


                    // This comparison is case-sensitive, unlike the key lookups.
                    if (statType.equals(varname)) {
                        isstatvar = 1;
                    }

                    // DEFAULTVAL is a comma-separated list read with Integer.decode. Example:
                    // "1,0x2,010" gives {1, 2, 8}. decode does not trim, so a space after a comma
                    // throws NumberFormatException. A variable without a DEFAULTVAL line gets no
                    // defaults.
                    int defidx = section.toUpperCase().indexOf(def.toUpperCase());
                    int tmpstart = (defidx == -1) ? section.length() : section.indexOf("=", defidx + def.length()) + 1;
                    int tmpend = section.indexOf(String.valueOf(LF), tmpstart);

                    try {
                        if (tmpend < tmpstart) {

                            StringTokenizer tokenizer = new StringTokenizer(section.substring(tmpstart).trim(), ",");

                            defaultvalue = new int[tokenizer.countTokens()];
                            int varcounter = 0;
                            while (tokenizer.hasMoreTokens()) {
                                defaultvalue[varcounter] = Integer.decode(tokenizer.nextToken()).intValue();
                                ++varcounter;
                            }

                        } else {

                            StringTokenizer tokenizer = new StringTokenizer(section.substring(tmpstart, tmpend).trim(), ",");
                            defaultvalue = new int[tokenizer.countTokens()];
                            int varcounter = 0;
                            while (tokenizer.hasMoreTokens()) {
                                defaultvalue[varcounter] = Integer.decode(tokenizer.nextToken()).intValue();
                                ++varcounter;
                            }
                        }



                    } catch (NumberFormatException ne) {
                        // defaultvalue was already allocated when decode failed, so the variable
                        // still receives it, with the values decoded before the bad token and
                        // zeros from there on.
                        System.out.println("Error parsing configuration file at '"
                                + ((tmpend < tmpstart) ? section.substring(tmpstart) : section.substring(tmpstart, tmpend)).trim() + "'");
                    }

                    // The three selection limits follow one pattern: -1 when the key is absent or
                    // its value fails to decode, otherwise the Integer.decode result, so
                    // "Var1MaxChartSels=0x10" gives 16.
                    int maxchartsels = -1;
                    if (section.toUpperCase().indexOf(mchsel.toUpperCase()) == -1) {
                        maxchartsels = -1;
                    } else {
                        int mchstart = section.indexOf("=", section.toUpperCase().indexOf(mchsel.toUpperCase()) + mchsel.length()) + 1;
                        int mchend = section.indexOf(String.valueOf(LF), mchstart);

                        try {
                            if (mchend < mchstart) {
                                maxchartsels = Integer.decode(section.substring(mchstart).trim()).intValue();
                            } else {
                                maxchartsels = Integer.decode(section.substring(mchstart, mchend).trim()).intValue();
                            }
                        } catch (NumberFormatException ne) {
                            System.out.println("Error parsing configuration file at '"
                                    + ((mchend < mchstart) ? section.substring(mchstart) : section.substring(mchstart, mchend)).trim() + "'");
                        }
                    }

                    int imaxtabsels = -1;
                    if (section.toUpperCase().indexOf(mtabsel.toUpperCase()) == -1) {
                        imaxtabsels = -1;
                    } else {
                        int mtabstart = section.indexOf("=", section.toUpperCase().indexOf(mtabsel.toUpperCase()) + mtabsel.length()) + 1;
                        int mtabend = section.indexOf(String.valueOf(LF), mtabstart);

                        try {
                            if (mtabend < mtabstart) {
                                imaxtabsels = Integer.decode(section.substring(mtabstart).trim()).intValue();
                            } else {
                                imaxtabsels = Integer.decode(section.substring(mtabstart, mtabend).trim()).intValue();
                            }
                        } catch (NumberFormatException ne) {
                            System.out.println("Error parsing configuration file at '"
                                    + ((mtabend < mtabstart) ? section.substring(mtabstart) : section.substring(mtabstart, mtabend)).trim() + "'");
                        }
                    }


                    int imaxdatasels = -1;
                    if (section.toUpperCase().indexOf(mdatsel.toUpperCase()) == -1) {
                        imaxdatasels = -1;
                    } else {
                        int mdatstart = section.indexOf("=", section.toUpperCase().indexOf(mdatsel.toUpperCase()) + mdatsel.length()) + 1;
                        int mdatend = section.indexOf(String.valueOf(LF), mdatstart);

                        try {
                            if (mdatend < mdatstart) {
                                imaxdatasels = Integer.decode(section.substring(mdatstart).trim()).intValue();
                            } else {
                                imaxdatasels = Integer.decode(section.substring(mdatstart, mdatend).trim()).intValue();
                            }
                        } catch (NumberFormatException ne) {
                            System.out.println("Error parsing configuration file at '"
                                    + ((mdatend < mdatstart) ? section.substring(mdatstart) : section.substring(mdatstart, mdatend)).trim() + "'");
                        }
                    }
                    // getElement returns null when varname has no dictionary section. That
                    // database is then skipped.
                    tmpVarsArray[varsadded] = (CanquesVariable) dparser.getElement(varname);
                    if (tmpVarsArray[varsadded] == null)
                        throw new Exception("Variable " + varname + " not found in " + dictionaryurl.getFile() + ".");
                    // iNumDec never changes, so every variable receives 0 here.
                    tmpVarsArray[varsadded].setDefault(iNumDec);
                    tmpVarsArray[varsadded].setDefaults(defaultvalue);
                    tmpVarsArray[varsadded].setMaxChartSelections(maxchartsels);
                    tmpVarsArray[varsadded].setMaxTableSelections(imaxtabsels);
                    tmpVarsArray[varsadded].setMaxDataSelections(imaxdatasels);
                    tmpVarsArray[varsadded].setIsStatVar(isstatvar);

                    varsadded++;
                }

                // Copies only the filled slots, so the stored array length equals the number of
                // variables found, and is zero if the section has no VAR1NAME.
                CanquesVariable[] varsArray = new CanquesVariable[varsadded];

                for (int i = 0; i < varsArray.length; i++) {
                    varsArray[i] = tmpVarsArray[i];
                }

                tmpObj.setVariables(varsArray);

                CanquesEvent evt = new CanquesEvent(tmpObj);
                evt.setAction(CanquesEvent.ACTION_DBADDED);
                // Example: the third of five databases reports "Downloading database 3 of 5...".
                evt.setMsg("Downloading database " + String.valueOf(cnt + 1) + " of " + dbnames.length + "...");
                CanquesDB.performEventAction(evt);
                } catch (Exception ex) {
                    System.out.println(ex.toString());
                }
            }

            // Reached once every database has been tried. A failure to read the list skips it.
            CanquesDB.completed();
        } catch (IOException ie) {
            // These catches cover read, getNames and getValues, plus anything thrown outside the
            // per-database try; each one prints the error and ends run.
            System.out.println(ie.toString());
        } catch (NumberFormatException ne) {
            System.out.println(ne.toString());
        } catch (NullPointerException nfe) {
            nfe.printStackTrace(System.out);
        } catch (Exception ex) {
            System.out.println(ex.toString());
        }
    }

    private int getCount(String buffer) {
        int position = 0;
        int end = 0;

        if ((end = buffer.indexOf(nameDel)) > -1) {
            ++count;
        }

        getCount(buffer.substring(end + nameDel.length()));

        return count;
    }

    /**
     * @return count
     */
    public int getCount() {

        if (count > 0) {
            // count has already been parsed from the buffer
            return count;
        }

        int position = 0;
        int end = 0;

        // Counts each "\nNAME=" in the upper-cased buffer, resuming after every match; an entry on
        // the buffer's first line has no line feed before it and is not counted.
        while (((end = buffer.toUpperCase().indexOf(this.nameDel, position)) > -1) && end < buffer.length()) {
            ++count;
            position = end + nameDel.length();
        }

        if (count < 0) {
        }

        return count;
    }

    /**
     * @return dbnames[]
     */
    public String[] getNames() {
        int idx = 0;
        int position = 0;
        int end = 0;
        String[] names = null;

        if (dbnames != null) {
            // the names array already exists
            return dbnames;
        }

        // The array is sized from getCount, so the number of "\nNAME=" matches sets how many names
        // are read.
        names = new String[getCount()];

        while (((end = buffer.toUpperCase().indexOf(this.nameDel, position)) > -1) && end < buffer.length()) {
            position = end + nameDel.length();

            names[idx] = "";
            // Each name runs from after "NAME=" to the next line feed; with no line feed after it,
            // indexOf returns -1 and substring throws, which run's outer catch reports.
            names[idx] = buffer.substring(position, buffer.indexOf(LF, position)).trim();
            idx++;
        }

        dbnames = names;
        return names;
    }

    /**
     * @return ids[]
     * @throws NumberFormatException
     */
    public int[] getValues() throws NumberFormatException {
        int idx = 0;
        int position = 0;
        int end = 0;
        int[] values = null;

        if (ids != null) {
            // ids array already exists
            return ids;
        }

        values = new int[getCount()];

        while (((end = buffer.toUpperCase().indexOf(this.idDel, position)) > -1) && end < buffer.length()) {
            position = end + idDel.length();

            try {
                // Integer.parseInt accepts only decimal digits, unlike the Integer.decode used
                // elsewhere; a bad id becomes a NumberFormatException quoting its line, which
                // stops run before any database is built.
                values[idx++] = Integer.parseInt(buffer.substring(position, buffer.indexOf(LF, position)).trim());
            } catch (NumberFormatException ne) {
                throw new NumberFormatException("Error parsing database id at '"
                        + idDel + buffer.substring(position, buffer.indexOf(LF, position))
                        + "'");
            }
        }

        ids = values;
        return ids;
    }

    public String getSection(int secNbr) {
        int position = 0;
        int end = 0;
        int cnt = 0;
        String section = null;

        if (secNbr < 0 || secNbr > getCount()) {
            // bad parameter
            return "";
        }

        // scan the buffer
        while (cnt++ <= secNbr) {
            // Each pass moves position just past the next ']', so section n starts after the
            // (n+1)th ']'. Example: with "[A]\nx\n[B]\ny", secNbr 0 gives "x" and secNbr 1 gives
            // "y".
            position = buffer.indexOf("]", position) + 1; // want to pick up the ']' as well
        }

        // Subtracting 1 drops the character before '[', normally a line break; with no later '['
        // the result is -2, so the section runs to the buffer's end.
        end = buffer.indexOf("[", position) - 1; // want to ignore the '['

        if (end < position) {
            // there is no ending bracket found
            // contingency for rogue NULLs

            end = buffer.length();
        }

        return buffer.substring(position, end).trim(); // use String.substring(start, end) method
    }

    // nodes never exist ... sorry
    public Object[] getElements() {
        return null;
    }

    /**
     * reads the db list file from the url into the buffer
     *
     * @throws IOException
     */
    public void read() throws IOException {
        URLConnection connection = null;
        int dataLength = 0;
        InputStreamReader isReader = null;

        try {
            connection = url.openConnection();
            isReader = new InputStreamReader(connection.getInputStream());

            StringBuffer buff = new StringBuffer();
            char[] b = null;
            int bytesRead = 0;

            // The content length, or 15360 when the server reports none, only sets the chunk size;
            // reading goes on until read returns -1, so the whole body is kept either way.
            dataLength = connection.getContentLength();

            if (dataLength < 0) {
                dataLength = 15360; // 15 KB
            }

            b = new char[dataLength];
            // build the string

            while ((bytesRead = isReader.read(b, 0, dataLength)) > 0) {
                buff.append(b, 0, bytesRead);
                b = new char[dataLength];
            }

            // remove leading and trailing spaces
            buffer = buff.toString().trim();

            try {
                isReader.close();
            } catch (IOException e) {
                // This IOException is thrown inside the outer try, so the catch below replaces its
                // message with one of its three texts.
                throw new IOException("Error closing connection to " + url.toString());
            }
        } catch (java.io.IOException ie) {
            String ex = null;

            // the stream is closed on the error path too
            try {
                if (isReader != null) isReader.close();
            } catch (IOException e) {
            }

            // The message depends only on whether the connection has a key for header 0: none
            // gives "not found", a key gives a general IO error, and no connection gives the
            // unknown-error text.
            if (connection != null && connection.getHeaderFieldKey(0) == null) {
                ex = "File " + url.getFile() + " not found.";
            } else if (connection != null && connection.getHeaderFieldKey(0) != null) {
                ex = "IO error while reading " + url.getFile() + ".";
            } else {
                ex = "Unknown IO error occurred while opening or reading " + url.getFile() + ".";
            }

            throw new IOException(ex);
        }
    }

    /**
     * Returns the trimmed value of the section's DICTIONARY= line, up to the next line feed or the
     * section end.
     */
    private String getDictionaryName(String section) {
        int start = 0;
        int end = 0;
        char LF = 10; // line feed used in substring
        String DICTIONARY = "DICTIONARY";

        // The key is matched case-insensitively, and the '=' search starts right after the key.
        start = section.indexOf("=", section.toUpperCase().indexOf(DICTIONARY) + DICTIONARY.length()) + 1;

        end = section.indexOf(String.valueOf(LF), start);

        if (end < start) {
            end = section.length();
        }

        return section.substring(start, end).trim();
    }

    /**
     * Builds a flat array from STATVAR1NUMDECIMALS, STATVAR2NUMDECIMALS and so on, where each key
     * writes its own number followed by its '~'-separated values. Example:
     * "StatVar1NumDecimals=1~2\nStatVar2NumDecimals=0" gives {1, 1, 2, 2, 0} followed by zeros.
     */
    private int[] getNumberOfDecimals(String section) {
        int start = 0;
        int end = 0;
        char LF = 10; // line feed used in substring
        String strVar = "STATVAR";
        String strNumDec = "NUMDECIMALS";
        // Fixed at 88 slots; unused slots stay 0, and writing stops once the array is full, even
        // partway through a value.
        int[] decimals = new int[88];
        int varNum = 1;
        String varSearch = strVar + varNum + strNumDec;
        String curString;
        int pos = 0;
        int decPos = 0;
        StringTokenizer strTokens;

        // begin the search
        while ((pos = section.toUpperCase().indexOf(varSearch)) > -1 && decPos < decimals.length) {
            start = section.indexOf("=", pos + varSearch.length()) + 1;
            end = section.indexOf(String.valueOf(LF), start);

            if (end < start) {
                end = section.length();
            }

            // store the stat var number ahead of its decimals
            decimals[decPos++] = varNum;

            // parse the decimal value string and write all numbers
            // contained in string to the array one at a time
            // this will put decimals at the proper index

            curString = section.substring(start, end).trim();

            strTokens = new StringTokenizer(curString, "~");

            while (strTokens.hasMoreElements() && decPos < decimals.length) {
                try {
                    String curSub = strTokens.nextToken();
                    // decPos is incremented before decode runs, so a token that fails to decode is
                    // skipped but still leaves a 0 in its slot.
                    decimals[decPos++] = Integer.decode(curSub).intValue();
                } catch (NumberFormatException e) {
                }

            }

            // point to the next NumDecimal variable
            varNum++;
            varSearch = strVar + varNum + strNumDec;
        }

        return decimals;
    }
}
