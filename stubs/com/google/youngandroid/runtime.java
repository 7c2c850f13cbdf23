// Stand-in for App Inventor's Scheme runtime: the screen showing, and setting a part's property.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class runtime
{
  public static Form $Stthis$Mnform$St;

  /** Coerces value to type (text or boolean) and calls the component's property setter with it. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
  {
    Object target = component instanceof Symbol ? $Stthis$Mnform$St.lookupInFormEnvironment((Symbol) component) : component;
    boolean text = type.toString().equals("text");
    try
    {
      target.getClass().getMethod(property.toString(), text ? String.class : boolean.class)
          .invoke(target, text ? String.valueOf(value) : (Boolean) value);
    }
    catch (ReflectiveOperationException e)
    {
      throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
    }
    return Values.empty;
  }
}
