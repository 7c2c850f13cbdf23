// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a module, picked by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  public final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public Object apply0() throws Throwable { return module.apply0(this); }
  public Object apply1(Object a) throws Throwable { return module.apply1(this, a); }
  public Object apply2(Object a, Object b) throws Throwable { return module.apply2(this, a, b); }
  public Object apply4(Object a, Object b, Object c, Object d) throws Throwable { return module.apply4(this, a, b, c, d); }

  /** The generic call: matches with the arity of args, then applies what the match stored. */
  public Object applyN(Object[] args) throws Throwable
  {
    CallContext ctx = new CallContext();
    int code;
    switch (args.length)
    {
    case 0: code = module.match0(this, ctx); break;
    case 1: code = module.match1(this, args[0], ctx); break;
    case 2: code = module.match2(this, args[0], args[1], ctx); break;
    case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
    // In this stub, three arguments, or more than four, fall to NO_MATCH and fail as a wrong
    // arity, whereas Kawa's ModuleMethod also applies three-argument calls through match3 and
    // apply3.
    default: code = ModuleBody.NO_MATCH;
    }
    if (code != 0)
    {
      int position = code - ModuleBody.NO_MATCH;
      throw new WrongType(null, String.valueOf(name), position, position > 0 ? args[position - 1] : null);
    }
    switch (ctx.pc)
    {
    case 0: return module.apply0(this);
    case 1: return module.apply1(this, ctx.value1);
    case 2: return module.apply2(this, ctx.value1, ctx.value2);
    default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    }
  }
}
