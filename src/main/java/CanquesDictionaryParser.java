import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.StringTokenizer;

/**
 * parse a Canques dictionary file.<br>
 * returns an array of CanquesVariables
 */
class CanquesDictionaryParser extends CanquesParser {
    private URL url = null;
    /**
     * Cached section count. 0 means not yet counted.
     */
    private int count = 0;

    private CanquesVariable[] variables = null;
    private String sname = null;
    private String[] names = null;

    public CanquesDictionaryParser(URL url) {
        // The buffer stays null until parse() has read the file.
        this.buffer = null;
        this.url = url;
    }

    /**
     * read() must finish before createElements(), which needs the buffer. Exceptions pass through
     * unchanged.
     */
    public void parse() throws IOException, Exception {
        try {
            read();
            createElements();
        } catch (IOException ie) {
            throw ie;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * count the number of sections within ths buffer
     */
    public int getCount() {
        int cnt = 0;

        // count has already been created
        if (count > 0) {
            return count;
        }

        String buffer = this.getBuffer();
        // count the number of "["s
        int start = -1;

        // Every '[' counts, including one inside a value.
        while ((start = buffer.indexOf("[", start + 1)) > -1) {
            cnt++;
        }

        // save and return the total count
        count = cnt;
        return count;
    }

    /**
     * parse the Section names and store them in an array object
     */
    public String[] getNames() {
        int start = 0;
        int end = 0;
        int cnt = 0;
        int vars = 0;

        // names exist ... so return them
        if (names != null) {
            return names;
        }

        // Null until parse() has run.
        if (this.buffer == null) {
            return null;
        }

        // map out the output
        names = new String[getCount()];

        for (cnt = 0; cnt < getCount(); ++cnt) {
            start = this.buffer.indexOf("[", start);
            end = this.buffer.indexOf("]", start);

            this.names[cnt] = this.buffer.substring(
                    this.buffer.indexOf("=", start + 1) + 1, end);

            // Advancing start makes the next indexOf find the following '['.
            ++start;
            ++end;
        }

        return names;
    }

    /**
     * Returns null until parse() has built the variables. When they exist, createElements returns
     * at once.
     */
    public Object[] getElements() {
        if (variables != null) {
            createElements();
        }

        return variables;
    }

    // read dictionary files from the server for parsing
    // and store the content in the buffer
    private void read() throws IOException {
        InputStreamReader in = null;

        try {
            URLConnection connection = this.url.openConnection();
            // information is only received
            connection.setDoInput(true);

            // nothing is sent
            connection.setDoOutput(false);

            // don't use cached copies
            connection.setUseCaches(false);


            // try to check the connection ... if not communication to host
            // let the exception fall back to the calling class(i.e. System)
            in = new InputStreamReader(connection.getInputStream());

            // build the string buffer out
            StringBuffer buff = new StringBuffer();
            char[] b = null;
            int bytesRead = 0;

            int dataLength = connection.getContentLength();
            if (dataLength < 0) {
                dataLength = 15360;
            }

            b = new char[dataLength];

            while ((bytesRead = in.read(b, 0, dataLength)) > 0) {
                buff.append(b, 0, bytesRead);

                b = new char[dataLength];
            }

            // remove leading and trailing spaces
            this.buffer = buff.toString().trim();

            try {
                in.close();
            } catch (IOException e) {
                System.out.println("Error: Unable to close " + this.url.getFile() + ".");
                throw new IOException("Error: Unable to close " + this.url.getFile() + ".");
            }
        } catch (IOException ie) {
            // the stream is closed on the error path too
            try {
                if (in != null) in.close();
            } catch (IOException e) {
            }
            // Every IOException, including the close failure, is printed and replaced by this
            // single message.
            System.out.println("Error: Unable to transfer " + this.url.getFile() + ". Host may not be responding or file may not exist.");
            throw new IOException("Error: Unable to transfer " + this.url.getFile() + ". Host may not be responding or file may not exist.");
        }
    }

    protected String getBuffer() {
        return this.buffer;
    }

    /**
     * Same layout rule as the database list: text after the (secNbr+1)-th ']' up to the next '['.
     * The Nth name is paired with this Nth section.
     */
    private String getSection(int secNbr) {
        int cnt = 0;
        int end = 0;
        int start = 0;

        if (secNbr < 0 || secNbr > this.getCount()) {
            // bad parameter
            System.out.println("ERROR ERROR ERROR");
            return "";
        }

        // move past the closing bracket of each section up to the requested one
        while (cnt++ <= secNbr) {
            start = this.buffer.indexOf("]", start) + 1; // want to pick up the ']' as well
        }

        end = this.buffer.indexOf("[", start) - 1; // want to ignore the '['

        if (end < start) {
            end = this.buffer.length();
        }

        return this.buffer.substring(start, end).trim();
    }

    private String getSection(String key) {
        int start = 0;
        int end = 0;
        int cnt = 0;

        // make sure there is a buffer to search other return null
        if (this.buffer == null) {
            return null;
        }

        // does the key exist in the buffer
        if (this.buffer.toUpperCase().indexOf(key.toUpperCase()) > -1) {
            String str = "";

            while (!str.equalsIgnoreCase(key)) {
                // some sort of loop protection
                if (start++ == -1) {
                    break;
                }

                start = this.buffer.indexOf("[", start);
                end = this.buffer.indexOf("]", start);
                str = this.buffer.substring(
                        this.buffer.indexOf("=", start + 1) + 1, end);
            }

            if (start > 0) {
                start = end + 1; // not part of block
                end = this.buffer.indexOf("[", start);

                if (end == -1) {
                    end = this.buffer.length();
                }

                return this.buffer.substring(start, end).trim();
            } else {
                return null;
            }
        }

        return null;
    }

    protected void setSection(String section) {
        this.sname = section;
    }

    private void createElements() throws NumberFormatException {
        int end = 0;
        // cr and lf definition for use with StringTokenizer
        char CR = 13;
        char LF = 10;
        // Splitting on both CR and LF handles LF and CRLF files. The tokenizer skips the empty
        // tokens between them, so blank lines yield nothing.
        String crlf = CR + String.valueOf(LF);

        // don't do it if it's already been done
        if (variables != null) {
            return;
        }

        // one variable for each section
        variables = new CanquesVariable[getNames().length];

        for (int i = 0; i < this.names.length; i++) {
            String buffer = this.getSection(i);

            if (buffer == null) {
                break;
            }

            // create a StringTokenizer around each section
            // which is broken down into name/value pairs
            StringTokenizer tokens = new StringTokenizer(buffer, crlf);

            int count = 0;
            int start = -1;
            int numvals = 0;

            variables[i] = new CanquesVariable();
            // pair the variable with the index position
            variables[i].setName(this.names[i]);

            // track the number of "="s for later use
            while ((start = buffer.indexOf("=", start + 1)) > -1) {
                // Counts every '=' in the section as an upper bound for the lines. An '=' inside a
                // description adds a slot that stays null at the end of values.
                numvals++;
            }

            CanquesValue[] values = new CanquesValue[numvals];
            int orderIn = 0;

            while (tokens.hasMoreElements() && count < values.length) {
                String str = tokens.nextElement().toString();
                String tmp = "";

                // break each new line up into name/value pairs until there are no more
                // to process.
                CanquesValue value = new CanquesValue();

                try {
                    // Each non-blank line must be code=description. The code is read with
                    // Integer.decode, and a line without '=' makes substring throw. Example:
                    // 3="Male" gives value 3 with description Male.
                    value.setValue(Integer.decode(
                            str.substring(0, str.indexOf("=")).trim())
                            .intValue());
                    // orderIn records the line's position within the section, counting from 0.
                    value.setorderIn(orderIn);
                    ++orderIn;
                } catch (NumberFormatException ne) {
                    throw ne;
                }

                tmp = str.substring(str.indexOf("=") + 1).trim();

                // remove the leading quote and the last character
                if (tmp.startsWith("\"")) {
                    // Drops the first and the last character together. Example: "Male" in quotes
                    // becomes Male.
                    tmp = tmp.substring(1, tmp.length() - 1);
                }

                // remove the last quote if it exists
                if (tmp.endsWith("\"")) {
                    tmp = tmp.substring(0, tmp.length() - 1);
                }

                value.setDescription(tmp);

                values[count++] = value; // assumes loop runs as long as there are tokens
            }

            variables[i].setValues(values);
        }
    }

    /**
     * Case-insensitive linear search, so the first of any duplicate names wins. Returns null when
     * no section has the name. names must already be filled by parse().
     */
    public Object getElement(String name) {
        int i = 0;

        while (!(i >= this.names.length) && !names[i].equalsIgnoreCase(name)) {
            i++;
        }

        if (i >= this.names.length) {
            return null;
        }

        return variables[i];
    }
}
