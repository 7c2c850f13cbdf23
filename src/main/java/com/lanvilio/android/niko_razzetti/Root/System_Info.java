/*
 * Builds an App Inventor screen of device build details from queued parts. $define has run() queue
 * the parts, events and handlers, binds the screen under its own name, and registers the events.
 * It then constructs the parts by reflection in queue order, and only after that runs the
 * after-creation thunk and each part's init thunk. Later events come back through dispatchEvent,
 * which finds the part and its handler by name in formEnvironment. An exception in $define or in a
 * handler ends in a Runtime Error dialog.
 */
package com.lanvilio.android.niko_razzetti.Root;

import android.app.AlertDialog;
import android.os.Build;
import android.util.Log;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.youngandroid.runtime;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The System_Info screen: the device's system information in 21 labels, between four ad banners.
 * run() lists the screen's parts, events and handlers; $define() makes them. Every procedure is
 * reached through System_Info$frame by its selector, and procedures holds one ModuleMethod a
 * selector.
 */
public class System_Info extends Form implements Runnable
{
  /**
   * Interned names used as map keys and arguments: Lit0 is the screen, and Lit1, Lit3 and Lit4 are
   * the Title, Text and Visible properties. Lit2 and Lit5 are the coercion types, Lit8 and Lit9
   * the part classes to construct, and the $-joined ones are handler keys that lookupHandler
   * rebuilds.
   */
  static final Symbol Lit0 = Symbol.valueOf("System_Info"),
    Lit1 = Symbol.valueOf("Title"),
    Lit2 = Symbol.valueOf("text"),
    Lit3 = Symbol.valueOf("Text"),
    Lit4 = Symbol.valueOf("Visible"),
    Lit5 = Symbol.valueOf("boolean"),
    Lit6 = Symbol.valueOf("Initialize"),
    Lit7 = Symbol.valueOf("AdLoaded"),
    Lit8 = Symbol.valueOf("Label"),
    Lit9 = Symbol.valueOf("AdMobBanner"),
    Lit10 = Symbol.valueOf("*the-null-value*"),
    Lit11 = Symbol.valueOf("System_Info$Initialize"),
    Lit12 = Symbol.valueOf("Label1"),
    Lit13 = Symbol.valueOf("Label2"),
    Lit14 = Symbol.valueOf("Label3"),
    Lit15 = Symbol.valueOf("Label4"),
    Lit16 = Symbol.valueOf("AdMob_Banner1"),
    Lit17 = Symbol.valueOf("AdMob_Banner1$AdLoaded"),
    Lit18 = Symbol.valueOf("Label5"),
    Lit19 = Symbol.valueOf("Label6"),
    Lit20 = Symbol.valueOf("Label7"),
    Lit21 = Symbol.valueOf("Label8"),
    Lit22 = Symbol.valueOf("AdMob_Banner2"),
    Lit23 = Symbol.valueOf("AdMob_Banner2$AdLoaded"),
    Lit24 = Symbol.valueOf("Label9"),
    Lit25 = Symbol.valueOf("Label10"),
    Lit26 = Symbol.valueOf("Label11"),
    Lit27 = Symbol.valueOf("Label12"),
    Lit28 = Symbol.valueOf("Label13"),
    Lit29 = Symbol.valueOf("Label14"),
    Lit30 = Symbol.valueOf("Label15"),
    Lit31 = Symbol.valueOf("Label16"),
    Lit32 = Symbol.valueOf("AdMob_Banner3"),
    Lit33 = Symbol.valueOf("AdMob_Banner3$AdLoaded"),
    Lit34 = Symbol.valueOf("Label17"),
    Lit35 = Symbol.valueOf("Label18"),
    Lit36 = Symbol.valueOf("Label19"),
    Lit37 = Symbol.valueOf("Label20"),
    Lit38 = Symbol.valueOf("AdMob_Banner4"),
    Lit39 = Symbol.valueOf("AdMob_Banner4$AdLoaded"),
    Lit40 = Symbol.valueOf("Label21");

  /** Names and Kawa arities of selectors 1 to 18; from 19 on, lambdas and event handlers of no argument. */
  static final String[] NAMES = {null, "android-log-form", "add-to-form-environment", "lookup-in-form-environment", null,
    "is-bound-in-form-environment", "add-to-global-var-environment", "add-to-events", "add-to-components",
    "add-to-global-vars", "add-to-form-do-after-creation", "send-error", "process-exception", "dispatchEvent",
    "lookup-handler", "lambda2", "$define", "lambda3", "System_Info$Initialize"};
  /**
   * Kawa packs an arity as minimum | maximum << 12, so 4097 (0x1001) means exactly one argument,
   * 8194 two and 16388 four. 8193 (0x2001) means one or two, which lets lookup-in-form-environment
   * take an optional default.
   */
  static final int[] ARITIES = {0, 4097, 8194, 8193, 0, 4097, 8194, 8194, 16388, 8194, 4097, 4097, 4097, 16388, 8194};

  /**
   * Indexed by selector: 73 slots for selectors 1 to 72, with slots 0 and 4 left null.
   */
  public final ModuleMethod[] procedures = new ModuleMethod[73];
  /**
   * Binds each name to the screen, a built part or a handler; put replaces an earlier binding, so
   * a handler can be swapped while the screen runs.
   */
  final Map<Symbol, Object> formEnvironment = new HashMap<>();
  final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Queues filled by run() and drained in $define, in insertion order and with duplicates kept:
   * events hold {component, event}, components hold {container, class name, name, init thunk}, and
   * globalVars hold {name, value thunk}.
   */
  final List<Object[]> events = new ArrayList<>(), components = new ArrayList<>(), globalVars = new ArrayList<>();
  final List<Object> formDoAfterCreation = new ArrayList<>();

  public System_Info()
  {
    System_Info$frame frame = new System_Info$frame();
    frame.$main = this;
    int lambda = 4, banner = 1;
    for (int selector = 1; selector <= 72; selector++)
    {
      if (selector == 4) continue;
      // Selectors below 19 take their names from NAMES (4 is skipped, having none). Later ones are
      // banner handlers at 29, 40, 59 and 70 and numbered lambdas elsewhere, so 19 is lambda4, 28
      // lambda13, 29 AdMob_Banner1$AdLoaded, 30 lambda14 and 72 lambda53.
      Object name = selector < NAMES.length ? NAMES[selector]
          : selector == 29 || selector == 40 || selector == 59 || selector == 70 ? "AdMob_Banner" + banner++ + "$AdLoaded"
          : "lambda" + lambda++;
      procedures[selector] = new ModuleMethod(frame, selector, name, selector < ARITIES.length ? ARITIES[selector] : 0);
    }
  }

  public void run()
  {
    // Only queues; nothing is built until $define walks these lists, and the order of the
    // addToComponents calls is the order the parts are constructed.
    addToFormDoAfterCreation(procedures[17]);
    addToFormEnvironment(Lit11, procedures[18]);
    addToEvents(Lit0, Lit6);
    addToComponents(Lit0, Lit8, Lit12, procedures[20]);
    addToComponents(Lit0, Lit8, Lit13, procedures[22]);
    addToComponents(Lit0, Lit8, Lit14, procedures[24]);
    addToComponents(Lit0, Lit8, Lit15, procedures[26]);
    // Each banner is queued with a hiding init thunk, here selector 28 (lambda13); then its
    // AdLoaded handler is bound and its event queued.
    addToComponents(Lit0, Lit9, Lit16, procedures[28]);
    addToFormEnvironment(Lit17, procedures[29]);
    addToEvents(Lit16, Lit7);
    addToComponents(Lit0, Lit8, Lit18, procedures[31]);
    addToComponents(Lit0, Lit8, Lit19, procedures[33]);
    addToComponents(Lit0, Lit8, Lit20, procedures[35]);
    addToComponents(Lit0, Lit8, Lit21, procedures[37]);
    addToComponents(Lit0, Lit9, Lit22, procedures[39]);
    addToFormEnvironment(Lit23, procedures[40]);
    addToEvents(Lit22, Lit7);
    addToComponents(Lit0, Lit8, Lit24, procedures[42]);
    addToComponents(Lit0, Lit8, Lit25, procedures[44]);
    addToComponents(Lit0, Lit8, Lit26, procedures[46]);
    addToComponents(Lit0, Lit8, Lit27, procedures[48]);
    addToComponents(Lit0, Lit8, Lit28, procedures[50]);
    addToComponents(Lit0, Lit8, Lit29, procedures[52]);
    addToComponents(Lit0, Lit8, Lit30, procedures[54]);
    addToComponents(Lit0, Lit8, Lit31, procedures[56]);
    addToComponents(Lit0, Lit9, Lit32, procedures[58]);
    addToFormEnvironment(Lit33, procedures[59]);
    addToEvents(Lit32, Lit7);
    addToComponents(Lit0, Lit8, Lit34, procedures[61]);
    addToComponents(Lit0, Lit8, Lit35, procedures[63]);
    addToComponents(Lit0, Lit8, Lit36, procedures[65]);
    addToComponents(Lit0, Lit8, Lit37, procedures[67]);
    addToComponents(Lit0, Lit9, Lit38, procedures[69]);
    addToFormEnvironment(Lit39, procedures[70]);
    addToEvents(Lit38, Lit7);
    addToComponents(Lit0, Lit8, Lit40, procedures[72]);
  }

  public void androidLogForm(Object message) { Log.i("System_Info", String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm("Adding " + name + " to env with value " + object);
    formEnvironment.put(name, object);
  }

  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    // Uses containsKey rather than a null test, so a name bound to null answers null and only an
    // unbound name gets the default.
    return formEnvironment.containsKey(name) ? formEnvironment.get(name) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm("Adding " + name + " to global var env with value " + object);
    globalVarEnvironment.put(name, object);
  }

  public void addToEvents(Object component, Object event) { events.add(new Object[] {component, event}); }

  public void addToComponents(Object container, Object type, Object name, Object initThunk)
  {
    components.add(new Object[] {container, type, name, initThunk});
  }

  public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] {var, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

  public void sendError(Object error)
  {
    new AlertDialog.Builder(this).setTitle("Runtime Error").setMessage(String.valueOf(error)).setNeutralButton("END", null).show();
  }

  public void processException(Object ex)
  {
    // A Throwable is reduced to its message, which may be null and then shows as "null"; any other
    // object is shown as it is.
    Object message = ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex;
    androidLogForm(message);
    sendError(message);
  }

  public boolean dispatchEvent(Component componentObject, String componentName, String eventName, Object[] args)
  {
    // valueOf must yield the same key that run() bound, so the name string finds the entry made
    // for its Lit field.
    Symbol name = Symbol.valueOf(componentName);
    if (!isBoundInFormEnvironment(name))
    {
      // A name this screen never bound has no handler here, so the screen unregisters itself for
      // that component and event and declines.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      return false;
    }
    // Identity, not equality: another object under the same name, such as a label offered as
    // AdMob_Banner1, is declined without unregistering.
    if (lookupInFormEnvironment(name) != componentObject) return false;
    // An unbound handler looks up as Boolean.FALSE and fails the cast. That failure, a wrong arity
    // from applyN, or any error inside the handler ends in processException and a false answer.
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      processException(e);
      return false;
    }
  }

  public Object lookupHandler(Object componentName, Object eventName)
  {
    // The key joins the part and event names and is expected to match the $-joined keys run()
    // binds, such as Lit17 for AdMob_Banner1 and AdLoaded. With no binding it answers
    // Boolean.FALSE.
    return lookupInFormEnvironment(Symbol.valueOf(EventDispatcher.makeFullEventName(componentName.toString(), eventName.toString())));
  }

  public void $define()
  {
    try
    {
      run();
      // Set before any thunk runs, because the property thunks pass setAndCoerceProperty$Ex a
      // part's Symbol, not the part itself.
      runtime.$Stthis$Mnform$St = this;
      // Bound before the parts are built because each part's container, Lit0, is looked up below;
      // if unbound, the Form argument would be Boolean.FALSE and construction would fail. This
      // binding also lets dispatchEvent accept the screen's Initialize event.
      addToFormEnvironment(Lit0, this);
      for (Object[] event : events)
        EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
      addToGlobalVars(Lit10, procedures[15]);
      for (Object[] component : components)
        addToFormEnvironment((Symbol) component[2], Class.forName(Component.class.getPackage().getName() + "." + component[1])
            .getConstructor(Form.class).newInstance(lookupInFormEnvironment((Symbol) component[0])));
      for (Object[] var : globalVars) addToGlobalVarEnvironment((Symbol) var[0], ((ModuleMethod) var[1]).apply0());
      // After-creation thunks (here the title) wait until every part is built, and init thunks
      // follow in build order; both find parts by name, so every binding above must already hold.
      for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).apply0();
      for (Object[] component : components) ((ModuleMethod) component[3]).apply0();
    }
    catch (Throwable e)
    {
      // One failure stops the rest, so later parts stay unbuilt or uninitialized, and the error is
      // shown in a dialog.
      processException(e);
    }
  }

  static Object lambda2() { return null; }

  static Object lambda3() { return runtime.setAndCoerceProperty$Ex(Lit0, Lit1, "System Info", Lit2); }

  /**
   * Starts an ad load on each banner in order; an unbound banner fails the cast, which
   * dispatchEvent catches. A banner stays hidden until its own AdLoaded handler shows it.
   */
  public Object System_Info$Initialize()
  {
    ((AdMobBanner) lookupInFormEnvironment(Lit16)).LoadAd();
    ((AdMobBanner) lookupInFormEnvironment(Lit22)).LoadAd();
    ((AdMobBanner) lookupInFormEnvironment(Lit32)).LoadAd();
    ((AdMobBanner) lookupInFormEnvironment(Lit38)).LoadAd();
    return Values.empty;
  }

  // Each part has two lambdas: the second is its init thunk, the first its twin for live testing.
  static Object lambda4() { return lambda5(); }
  static Object lambda5() { return runtime.setAndCoerceProperty$Ex(Lit12, Lit3, "Manufacturer: " + Build.MANUFACTURER, Lit2); }
  static Object lambda6() { return lambda7(); }
  static Object lambda7() { return runtime.setAndCoerceProperty$Ex(Lit13, Lit3, "Brand: " + Build.BRAND, Lit2); }
  static Object lambda8() { return lambda9(); }
  static Object lambda9() { return runtime.setAndCoerceProperty$Ex(Lit14, Lit3, "Model: " + Build.MODEL, Lit2); }
  static Object lambda10() { return lambda11(); }
  static Object lambda11() { return runtime.setAndCoerceProperty$Ex(Lit15, Lit3, "Device: " + Build.DEVICE, Lit2); }
  static Object lambda12() { return lambda13(); }
  /**
   * Banner thunks coerce as boolean, not text; setting Visible to false keeps the banner hidden
   * until its ad loads.
   */
  static Object lambda13() { return runtime.setAndCoerceProperty$Ex(Lit16, Lit4, Boolean.FALSE, Lit5); }
  static Object lambda14() { return lambda15(); }
  static Object lambda15() { return runtime.setAndCoerceProperty$Ex(Lit18, Lit3, "Product: " + Build.PRODUCT, Lit2); }
  static Object lambda16() { return lambda17(); }
  static Object lambda17() { return runtime.setAndCoerceProperty$Ex(Lit19, Lit3, "Hardware: " + Build.HARDWARE, Lit2); }
  static Object lambda18() { return lambda19(); }
  static Object lambda19() { return runtime.setAndCoerceProperty$Ex(Lit20, Lit3, "Board: " + Build.BOARD, Lit2); }
  static Object lambda20() { return lambda21(); }
  static Object lambda21() { return runtime.setAndCoerceProperty$Ex(Lit21, Lit3, "Bootloader: " + Build.BOOTLOADER, Lit2); }
  static Object lambda22() { return lambda23(); }
  static Object lambda23() { return runtime.setAndCoerceProperty$Ex(Lit22, Lit4, Boolean.FALSE, Lit5); }
  static Object lambda24() { return lambda25(); }
  static Object lambda25() { return runtime.setAndCoerceProperty$Ex(Lit24, Lit3, "Display: " + Build.DISPLAY, Lit2); }
  static Object lambda26() { return lambda27(); }
  static Object lambda27() { return runtime.setAndCoerceProperty$Ex(Lit25, Lit3, "Build ID: " + Build.ID, Lit2); }
  static Object lambda28() { return lambda29(); }
  static Object lambda29() { return runtime.setAndCoerceProperty$Ex(Lit26, Lit3, "Host: " + Build.HOST, Lit2); }
  static Object lambda30() { return lambda31(); }
  static Object lambda31() { return runtime.setAndCoerceProperty$Ex(Lit27, Lit3, "User: " + Build.USER, Lit2); }
  static Object lambda32() { return lambda33(); }
  static Object lambda33() { return runtime.setAndCoerceProperty$Ex(Lit28, Lit3, "Type: " + Build.TYPE, Lit2); }
  static Object lambda34() { return lambda35(); }
  static Object lambda35() { return runtime.setAndCoerceProperty$Ex(Lit29, Lit3, "Tags: " + Build.TAGS, Lit2); }
  static Object lambda36() { return lambda37(); }
  static Object lambda37() { return runtime.setAndCoerceProperty$Ex(Lit30, Lit3, "Fingerprint: " + Build.FINGERPRINT, Lit2); }
  static Object lambda38() { return lambda39(); }
  static Object lambda39() { return runtime.setAndCoerceProperty$Ex(Lit31, Lit3, "Android: " + Build.VERSION.RELEASE, Lit2); }
  static Object lambda40() { return lambda41(); }
  static Object lambda41() { return runtime.setAndCoerceProperty$Ex(Lit32, Lit4, Boolean.FALSE, Lit5); }
  static Object lambda42() { return lambda43(); }
  /**
   * SDK_INT is an int joined as text, so API level 30 shows as SDK: 30.
   */
  static Object lambda43() { return runtime.setAndCoerceProperty$Ex(Lit34, Lit3, "SDK: " + Build.VERSION.SDK_INT, Lit2); }
  static Object lambda44() { return lambda45(); }
  static Object lambda45() { return runtime.setAndCoerceProperty$Ex(Lit35, Lit3, "Incremental: " + Build.VERSION.INCREMENTAL, Lit2); }
  static Object lambda46() { return lambda47(); }
  static Object lambda47() { return runtime.setAndCoerceProperty$Ex(Lit36, Lit3, "Codename: " + Build.VERSION.CODENAME, Lit2); }
  static Object lambda48() { return lambda49(); }
  static Object lambda49() { return runtime.setAndCoerceProperty$Ex(Lit37, Lit3, "Security patch: " + Build.VERSION.SECURITY_PATCH, Lit2); }
  static Object lambda50() { return lambda51(); }
  static Object lambda51() { return runtime.setAndCoerceProperty$Ex(Lit38, Lit4, Boolean.FALSE, Lit5); }
  static Object lambda52() { return lambda53(); }
  /**
   * Read when the thunk runs; Label21 is the last part queued, so it is built after the fourth
   * banner.
   */
  static Object lambda53() { return runtime.setAndCoerceProperty$Ex(Lit40, Lit3, "Processors: " + Runtime.getRuntime().availableProcessors(), Lit2); }

  /**
   * Passes the banner object, looked up by name, rather than its Symbol. dispatchEvent runs this
   * only for the part bound as AdMob_Banner1, so each handler shows just its own banner.
   */
  public Object AdMob_Banner1$AdLoaded() { return runtime.setAndCoerceProperty$Ex(lookupInFormEnvironment(Lit16), Lit4, Boolean.TRUE, Lit5); }
  public Object AdMob_Banner2$AdLoaded() { return runtime.setAndCoerceProperty$Ex(lookupInFormEnvironment(Lit22), Lit4, Boolean.TRUE, Lit5); }
  public Object AdMob_Banner3$AdLoaded() { return runtime.setAndCoerceProperty$Ex(lookupInFormEnvironment(Lit32), Lit4, Boolean.TRUE, Lit5); }
  public Object AdMob_Banner4$AdLoaded() { return runtime.setAndCoerceProperty$Ex(lookupInFormEnvironment(Lit38), Lit4, Boolean.TRUE, Lit5); }
}
