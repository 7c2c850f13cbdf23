/*
 * Prints the screen's title, then one line for each view in the screen's own layout from top to
 * bottom: a label's text, or, for any other view (the banners), whether it is visible.
 */
package com.lanvilio.android.niko_razzetti.Root;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: opens the screen as Android would and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class ShowSystemInfo
{
  @Test
  public void show()
  {
    System_Info screen = Robolectric.buildActivity(System_Info.class).setup().get();
    System.out.println(screen.getTitle());
    // Child 0 of the content frame is the screen's own vertical layout that holds the parts.
    ViewGroup parts = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < parts.getChildCount(); i++)
    {
      View part = parts.getChildAt(i);
      System.out.println(part instanceof TextView ? ((TextView) part).getText()
          : "[ad banner " + (part.getVisibility() == View.VISIBLE ? "shown]" : "hidden]"));
    }
  }
}
