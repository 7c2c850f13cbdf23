// Stand-in for Kawa's gnu.mapping.Values: here only the empty multiple value, what a void call answers.
package gnu.mapping;

public class Values
{
  public static final Values empty = new Values();

  private Values() {}
}
