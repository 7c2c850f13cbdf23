// Stand-in for Kawa's gnu.mapping.WrongType: a call's argument of the wrong type (number 1 and up),
// or a call of the wrong arity (number 0).
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public final String procname;
  public final int number;
  public final Object argValue;

  public WrongType(ClassCastException ex, String procname, int number, Object argValue)
  {
    super(number == 0 ? procname + ": wrong number of arguments"
          : "argument " + number + " to " + procname + " has the wrong type: " + argValue, ex);
    this.procname = procname;
    this.number = number;
    this.argValue = argValue;
  }
}
