/**
 * This class represents a variable of a database: a dictionary section with its values, the
 * default values and the selection limits read from the configuration file.
 */

class CanquesVariable
{
  /** the name of the variable, as in the dictionary section */
  private String name = null;
  /** the values of the variable, in dictionary order */
  private CanquesValue[] values = new CanquesValue[0];
  /** the codes of the default values */
  private int[] defaults = new int[0];
  /** the number of decimals the configuration file gives the variable */
  private int numberDecimals = 0;
  /** the most values a chart, a table or delimited data may take, -1 for no limit */
  private int maxChartSelections = -1;
  private int maxTableSelections = -1;
  private int maxDataSelections = -1;
  /** 1 for the statistic variable of the database, otherwise 0 */
  private int isStatVar = 0;

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public CanquesValue[] getValues()
  {
    return values;
  }

  public void setValues(CanquesValue[] values)
  {
    this.values = values;
  }

  /**
   * Returns the value whose description is the given text, as a list shows it, or null.
   */
  public CanquesValue getValue(String description)
  {
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].getDescription().trim().equals(description))
      {
        return values[i];
      }
    }
    return null;
  }

  /**
   * Returns the selected values ordered by their ordinals. A value whose ordinal is unset (-1)
   * keeps its place among the selected values, so the defaults come in dictionary order and an
   * up/down move, which gives two of them the places they swap, reorders only those two.
   */
  public CanquesValue[] getSelectedValues()
  {
    int count = 0;
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].isSelected())
      {
        count++;
      }
    }
    CanquesValue[] selected = new CanquesValue[count];
    int[] place = new int[count];
    count = 0;
    for (int i = 0; i < values.length; i++)
    {
      if (values[i].isSelected())
      {
        selected[count] = values[i];
        place[count] = (values[i].getOrdinal() == -1) ? count : values[i].getOrdinal();
        count++;
      }
    }
    // a stable insertion sort on the places
    for (int i = 1; i < count; i++)
    {
      for (int j = i; j > 0 && place[j - 1] > place[j]; j--)
      {
        int p = place[j];
        place[j] = place[j - 1];
        place[j - 1] = p;
        CanquesValue v = selected[j];
        selected[j] = selected[j - 1];
        selected[j - 1] = v;
      }
    }
    return selected;
  }

  /**
   * Returns the values whose codes are among the defaults, in dictionary order.
   */
  public CanquesValue[] getDefaults()
  {
    int count = 0;
    CanquesValue[] found = new CanquesValue[values.length];
    for (int i = 0; i < values.length; i++)
    {
      for (int j = 0; j < defaults.length; j++)
      {
        if (values[i].getValue() == defaults[j])
        {
          found[count++] = values[i];
          break;
        }
      }
    }
    CanquesValue[] result = new CanquesValue[count];
    System.arraycopy(found, 0, result, 0, count);
    return result;
  }

  /**
   * @param defaults the codes of the default values
   */
  public void setDefaults(int[] defaults)
  {
    this.defaults = defaults;
  }

  /**
   * @param numberDecimals the number of decimals given to the variable
   */
  public void setDefault(int numberDecimals)
  {
    this.numberDecimals = numberDecimals;
  }

  public int getMaxChartSelection()
  {
    return maxChartSelections;
  }

  public void setMaxChartSelections(int maxChartSelections)
  {
    this.maxChartSelections = maxChartSelections;
  }

  public int getMaxTableSelection()
  {
    return maxTableSelections;
  }

  public void setMaxTableSelections(int maxTableSelections)
  {
    this.maxTableSelections = maxTableSelections;
  }

  public int getMaxDataSelection()
  {
    return maxDataSelections;
  }

  public void setMaxDataSelections(int maxDataSelections)
  {
    this.maxDataSelections = maxDataSelections;
  }

  public int getIsStatVar()
  {
    return isStatVar;
  }

  public void setIsStatVar(int isStatVar)
  {
    this.isStatVar = isStatVar;
  }
}
