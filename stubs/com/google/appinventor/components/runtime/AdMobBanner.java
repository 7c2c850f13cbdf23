// Stand-in for App Inventor's AdMob banner, with no ad service: a blank view on the screen, and an
// ad that always loads at once.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AdMobBanner implements Component
{
  private final View view;

  public AdMobBanner(Form container)
  {
    view = new View(container);
    container.$add(view);
  }

  public void Visible(boolean visible) { view.setVisibility(visible ? View.VISIBLE : View.GONE); }

  public void LoadAd() { EventDispatcher.dispatchEvent(this, "AdLoaded"); }
}
