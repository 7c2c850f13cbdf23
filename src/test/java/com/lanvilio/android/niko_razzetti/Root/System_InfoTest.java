/*
 * Builds a fresh screen through Robolectric's full activity setup for each test. The tests check
 * the view order, the banner hide and show cycle, environment procedures called by selector,
 * refused events and the error dialog.
 */
package com.lanvilio.android.niko_razzetti.Root;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AdMobBanner;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class System_InfoTest
{
  /**
   * setup() runs onCreate, so the parts are built and initialized and Initialize is handled before
   * each test.
   */
  final System_Info screen = Robolectric.buildActivity(System_Info.class).setup().get();
  final ViewGroup parts = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);

  /**
   * Goes through applyN, so argument count and types are checked as they are for an event call.
   */
  Object apply(int selector, Object... args) throws Throwable { return screen.procedures[selector].applyN(args); }

  @Test
  public void opensWithTitleAndPartsInOrder()
  {
    assertEquals("System Info", screen.getTitle().toString());
    assertEquals(25, parts.getChildCount());
    // Banners are the only non-text views, at 4, 9, 18 and 23: four labels, a banner, four labels,
    // a banner, eight labels, a banner, four labels, a banner, then Label21.
    for (int i = 0; i < 25; i++) assertEquals(i == 4 || i == 9 || i == 18 || i == 23, !(parts.getChildAt(i) instanceof TextView));
    assertEquals("Model: " + Build.MODEL, ((TextView) parts.getChildAt(2)).getText().toString());
    assertEquals("SDK: " + Build.VERSION.SDK_INT, ((TextView) parts.getChildAt(19)).getText().toString());
  }

  @Test
  public void bannersShowOnceTheirAdsLoad() throws Throwable
  {
    // All four show because Initialize loaded every ad and each AdLoaded handler made its banner
    // visible; selector 27 (lambda12) then hides banner 1 again.
    for (int i : new int[] {4, 9, 18, 23}) assertEquals(View.VISIBLE, parts.getChildAt(i).getVisibility());
    apply(27);
    assertEquals(View.GONE, parts.getChildAt(4).getVisibility());
    ((AdMobBanner) screen.lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner1"))).LoadAd();
    assertEquals(View.VISIBLE, parts.getChildAt(4).getVisibility());
  }

  @Test
  public void environmentProceduresThroughTheFrame() throws Throwable
  {
    Symbol name = Symbol.valueOf("greeting"), unbound = Symbol.valueOf("nowhere");
    apply(2, name, "hello");
    assertEquals("hello", apply(3, name));
    assertEquals(Boolean.FALSE, apply(3, unbound));
    assertEquals("fallback", apply(3, unbound, "fallback"));
    assertEquals(Boolean.TRUE, apply(5, name));
    assertEquals(Boolean.FALSE, apply(5, unbound));
    for (int selector : new int[] {2, 3, 5, 6})
    {
      // A String where a Symbol is due fails as argument 1, but is-bound takes one argument, so
      // passing two fails on arity first, with number 0.
      WrongType e = assertThrows(WrongType.class, () -> apply(selector, "greeting", "x"));
      assertEquals(selector == 5 ? 0 : 1, e.number);
    }
    assertEquals(1, assertThrows(WrongType.class, () -> screen.procedures[5].apply1("greeting")).number);
  }

  @Test
  public void dispatchEventRefusesOtherComponentsAndUnboundNames() throws Throwable
  {
    Object label = screen.lookupInFormEnvironment(Symbol.valueOf("Label1"));
    assertEquals(Boolean.FALSE, screen.procedures[13].apply4(label, "AdMob_Banner1", "AdLoaded", new Object[0]));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Boo");
    assertFalse(EventDispatcher.dispatchEvent(screen, "Boo"));
    apply(2, Symbol.valueOf("Ghost"), screen);
    apply(2, Symbol.valueOf("Ghost$Boo"), screen.procedures[17]);
    // Still false: the first dispatch found Ghost unbound and unregistered the pair, so binding it
    // later changes nothing.
    assertFalse(EventDispatcher.dispatchEvent(screen, "Boo"));
  }

  @Test
  public void throwingHandlerShowsRuntimeError() throws Throwable
  {
    // is-bound-in-form-environment needs one argument, so the zero-argument AdLoaded event fails
    // on arity, and that message reaches the dialog.
    apply(2, Symbol.valueOf("AdMob_Banner1$AdLoaded"), screen.procedures[5]);
    ((AdMobBanner) screen.lookupInFormEnvironment(Symbol.valueOf("AdMob_Banner1"))).LoadAd();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", Shadows.shadowOf(dialog).getTitle().toString());
    assertEquals("is-bound-in-form-environment: wrong number of arguments", Shadows.shadowOf(dialog).getMessage().toString());
  }
}
