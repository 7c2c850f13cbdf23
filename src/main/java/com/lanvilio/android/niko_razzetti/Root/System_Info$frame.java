/*
 * Routes calls made through gnu.expr ModuleMethod objects to the System_Info form. Each procedure
 * carries an integer selector. The matchN methods (N is the argument count) check the arguments
 * and record them in a CallContext. The applyN methods switch on the same selector to run the
 * target. Selectors with no case fall back to ModuleBody. Zero-argument selectors mostly call
 * static lambdaN methods of System_Info. The environment, event and component helpers, Initialize
 * and the AdLoaded handlers go through the instance held in $main, so that field has to be set
 * before those selectors are applied.
 */
package com.lanvilio.android.niko_razzetti.Root;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state besides $main, and all dispatch is keyed by procedure.selector. A selector number
 * therefore has to name the same target in every matchN and applyN pair that lists it, as selector
 * 3 does in both the one- and two-argument pairs.
 */
public
class System_Info$frame
  extends ModuleBody
{
  /**
   * The form instance that the instance-bound selectors call into: 18, 29, 40, 59, 70, and every
   * selector in apply1, apply2 and apply4. The static lambda cases never read it, and nothing in
   * this class assigns it, so it is null until set from outside.
   */
  System_Info $main;
  
  /**
   * Accepts each listed zero-argument selector unconditionally, because there are no arguments to
   * check. It stores the procedure in context.proc, sets context.pc to 0 (the argument count, as
   * pc is 1, 2 or 4 in the other matchN methods) and returns 0. Unlisted selectors get
   * ModuleBody.match0's result returned directly, so they never reach the final return.
   */
  public
  int match0(ModuleMethod procedure, CallContext context)
  {
    switch (procedure.selector)
    {
      default:
        return super.match0(procedure, context);
      // Every case body is identical; the case list only decides which selectors this class
      // claims. A new zero-argument selector therefore needs an entry here as well as in apply0,
      // or it falls through to the superclass.
      case 72: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 71: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 66: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 67: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 68: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 69: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 70: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 41: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 40: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 42: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 43: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 44: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 45: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 46: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 47: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 48: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 49: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 53: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 52: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 54: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 55: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 56: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 65: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 18: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 57: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 58: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 59: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 60: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 61: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 62: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 63: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 64: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 29: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 51: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 50: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 17: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 19: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 20: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 21: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 22: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 23: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 24: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 25: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 26: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 27: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 28: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 30: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 31: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 32: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 33: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 34: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 35: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 36: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 37: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 38: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 39: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 16: 
        context.proc = procedure;
        context.pc = 0;
        break;
      case 15: 
        context.proc = procedure;
        context.pc = 0;
      }
    // Reached only by the listed selectors after their break; this is the same 0 the other matchN
    // methods return after storing their arguments.
    return 0;
  }
  
  /**
   * Runs the target for a selector that match0 accepted; the selectors listed here are the same
   * set as in match0. Selector numbers and lambda numbers don't line up: 72 returns lambda53() and
   * 15 returns lambda2(). Each case has to be read on its own when a mapping changes.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 72: 
      return System_Info.lambda53();
    case 71: 
      return System_Info.lambda52();
    case 66: 
      return System_Info.lambda48();
    case 67: 
      return System_Info.lambda49();
    case 68: 
      return System_Info.lambda50();
    case 69: 
      return System_Info.lambda51();
    case 70: 
      // Unlike the static lambda cases around it, this handler is called on $main, so it fails if
      // $main is unset; 29, 40 and 59 behave the same way.
      return this.$main.AdMob_Banner4$AdLoaded();
    case 41: 
      return System_Info.lambda24();
    case 40: 
      return this.$main.AdMob_Banner2$AdLoaded();
    case 42: 
      return System_Info.lambda25();
    case 43: 
      return System_Info.lambda26();
    case 44: 
      return System_Info.lambda27();
    case 45: 
      return System_Info.lambda28();
    case 46: 
      return System_Info.lambda29();
    case 47: 
      return System_Info.lambda30();
    case 48: 
      return System_Info.lambda31();
    case 49: 
      return System_Info.lambda32();
    case 53: 
      return System_Info.lambda36();
    case 52: 
      return System_Info.lambda35();
    case 54: 
      return System_Info.lambda37();
    case 55: 
      return System_Info.lambda38();
    case 56: 
      return System_Info.lambda39();
    case 65: 
      return System_Info.lambda47();
    case 18: 
      // Selector 18 runs the form's Initialize through $main rather than a static lambda.
      return this.$main.System_Info$Initialize();
    case 57: 
      return System_Info.lambda40();
    case 58: 
      return System_Info.lambda41();
    case 59: 
      return this.$main.AdMob_Banner3$AdLoaded();
    case 60: 
      return System_Info.lambda42();
    case 61: 
      return System_Info.lambda43();
    case 62: 
      return System_Info.lambda44();
    case 63: 
      return System_Info.lambda45();
    case 64: 
      return System_Info.lambda46();
    case 29: 
      return this.$main.AdMob_Banner1$AdLoaded();
    case 51: 
      return System_Info.lambda34();
    case 50: 
      return System_Info.lambda33();
    case 17: 
      return System_Info.lambda3();
    case 19: 
      return System_Info.lambda4();
    case 20: 
      return System_Info.lambda5();
    case 21: 
      return System_Info.lambda6();
    case 22: 
      return System_Info.lambda7();
    case 23: 
      return System_Info.lambda8();
    case 24: 
      return System_Info.lambda9();
    case 25: 
      return System_Info.lambda10();
    case 26: 
      return System_Info.lambda11();
    case 27: 
      return System_Info.lambda12();
    case 28: 
      return System_Info.lambda13();
    case 30: 
      return System_Info.lambda14();
    case 31: 
      return System_Info.lambda15();
    case 32: 
      return System_Info.lambda16();
    case 33: 
      return System_Info.lambda17();
    case 34: 
      return System_Info.lambda18();
    case 35: 
      return System_Info.lambda19();
    case 36: 
      return System_Info.lambda20();
    case 37: 
      return System_Info.lambda21();
    case 38: 
      return System_Info.lambda22();
    case 39: 
      return System_Info.lambda23();
    case 16: 
      // $define is called only for its effect, and the case returns Values.empty, as the void
      // helper cases in apply1, apply2 and apply4 do.
      this.$main.$define();
      return Values.empty;
    case 15: 
      return System_Info.lambda2();
    }
  }
  
  /**
   * Checks the single argument before a one-argument call. Selectors 3 and 5 require a Symbol and
   * 12 requires a System_Info; because instanceof is false for null, a null argument is rejected
   * for these three. Selectors 1, 10 and 11 accept any object, null included. On success the
   * argument goes to value1, pc becomes 1 and 0 is returned; a failed check returns -786431
   * without touching the context.
   */
  public int match1(ModuleMethod procedure, Object arg1, CallContext context)
  {
    switch (procedure.selector)
    {
    default: 
      return super.match1(procedure, arg1, context);
    case 5: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.proc = procedure;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.proc = procedure;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 1: 
      context.value1 = arg1;
      context.proc = procedure;
      context.pc = 1;
      return 0;
    case 12: 
      if ((arg1 instanceof System_Info))
      {
        context.value1 = arg1;
        context.proc = procedure;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 11: 
      context.value1 = arg1;
      context.proc = procedure;
      context.pc = 1;
      return 0;
    case 10: 
      context.value1 = arg1;
      context.proc = procedure;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Performs the one-argument call. The Symbol casts are guarded so that a ClassCastException
   * becomes a WrongType naming the procedure and argument position 1, which gives callers that
   * skipped match1 a typed error. A null arg1 passes the cast, since casting null never throws,
   * and reaches $main unchanged.
   */
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg1);
    case 5: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          // The name given to WrongType is the hyphenated procedure name, not the Java method
          // called below.
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // Boxed to Boolean.TRUE or Boolean.FALSE because apply1 must return an Object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The same selector 3 also appears in apply2 with a second argument; this form passes only
        // the symbol.
        return this.$main.lookupInFormEnvironment(symbol);
      }
    case 1: 
      // Selectors 1, 12, 11 and 10 pass the object through uncast and return Values.empty after
      // the call.
      this.$main.androidLogForm(arg1);
      return Values.empty;
    case 12: 
      this.$main.processException(arg1);
      return Values.empty;
    case 11: 
      this.$main.sendError(arg1);
      return Values.empty;
    case 10: 
      this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    }
  }
  
  /**
   * Two-argument counterpart of match1. For selectors 6, 3 and 2, arg1 must be a Symbol and arg2
   * is never checked; 14, 9 and 7 take both arguments as they are. Accepted calls fill value1 and
   * value2, set pc to 2 and return 0. A rejected arg1 returns -786431 and leaves the context
   * untouched.
   */
  public int match2(ModuleMethod procedure, Object arg1, Object arg2, CallContext context)
  {
    switch (procedure.selector)
    {
    default: 
      return super.match2(procedure, arg1, arg2, context);
    case 14: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = procedure;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = procedure;
      context.pc = 2;
      return 0;
    case 7: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = procedure;
      context.pc = 2;
      return 0;
    case 6: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = procedure;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = procedure;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 2: 
      if ((arg1 instanceof Symbol))
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = procedure;
        context.pc = 2;
        return 0;
      }
      return -786431;
    }
  }
  
  /**
   * Selector 14 returns lookupHandler's result directly, while 9, 7, 6 and 2 return Values.empty
   * after their call. Only arg1 is ever cast; arg2 always goes to $main as an Object.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 14: 
      return this.$main.lookupHandler(arg1, arg2);
    case 9: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
    case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The two-argument lookupInFormEnvironment overload is used here, with arg2 passed through
        // untouched.
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
    case 2: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
    }
  }
  
  /**
   * Checks the four arguments of selector 13 in order and stops at the first failure. The returned
   * code grows by one with the failing position: -786431 for arg1, -786430 for arg2, -786429 for
   * arg3 and -786428 for arg4. Values that passed before the failure are already stored, so value1
   * to value4 can't be relied on after a non-zero result. Selector 8 stores all four with no
   * checks.
   */
  public int match4(ModuleMethod procedure, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (procedure.selector)
    {
    default: 
      return super.match4(procedure, arg1, arg2, arg3, arg4, context);
    case 13: 
      if (!(arg1 instanceof System_Info)) {
        return -786431;
      }
      context.value1 = arg1;
      if (!(arg2 instanceof Component)) {
        return -786430;
      }
      context.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      context.value3 = arg3;
      if (!(arg4 instanceof String)) {
        return -786428;
      }
      context.value4 = arg4;
      context.proc = procedure;
      context.pc = 4;
      return 0;
    case 8: 
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = procedure;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Casts each argument of selector 13 in its own try block, so the WrongType reports the exact
   * position (1 to 4) that failed. Here arg1 must be a Component, arg2 and arg3 Strings and arg4
   * an Object[]. Any of them may be null, because casting null never throws.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 13: 
      {
        Component componentObject;
        try
        {
          componentObject = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The boolean from dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE so it can be
        // returned as an Object.
        return this.$main.dispatchEvent(componentObject, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
    case 8: 
      // addToComponents receives the four values unchecked, in line with match4, which does no
      // checks for selector 8. The case returns Values.empty.
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
}
