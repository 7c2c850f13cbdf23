// Stand-in for Kawa's gnu.expr.ModuleBody (no served Kawa build has these members): the base of a
// compiled module's dispatcher. It serves no selector, so a call that reaches it fails.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody
{
  /** No match of this arity: below the first argument's code, -786431, so it names no argument. */
  public static final int NO_MATCH = -786432;

  public int match0(ModuleMethod proc, CallContext ctx) { return NO_MATCH; }
  public int match1(ModuleMethod proc, Object a, CallContext ctx) { return NO_MATCH; }
  public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) { return NO_MATCH; }
  public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) { return NO_MATCH; }

  public Object apply0(ModuleMethod method) throws Throwable { throw wrongArity(method); }
  public Object apply1(ModuleMethod method, Object a) throws Throwable { throw wrongArity(method); }
  public Object apply2(ModuleMethod method, Object a, Object b) throws Throwable { throw wrongArity(method); }
  public Object apply4(ModuleMethod method, Object a, Object b, Object c, Object d) throws Throwable { throw wrongArity(method); }

  private static WrongType wrongArity(ModuleMethod method) { return new WrongType(null, String.valueOf(method.name), 0, null); }
}
