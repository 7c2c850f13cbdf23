// Stand-in for App Inventor's runtime EventDispatcher: hands a part's event to the screens that
// registered a handler for it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class EventDispatcher
{
  /** Event name to the (form, component name) pairs registered for it. */
  private static final Map<String, Set<Map.Entry<Form, String>>> registry = new HashMap<>();

  public static String makeFullEventName(String component, String event) { return component + "$" + event; }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registry.computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(Map.entry(form, componentName));
  }

  public static void unregisterEventForDelegation(Form form, String componentName, String eventName)
  {
    Set<Map.Entry<Form, String>> handlers = registry.get(eventName);
    if (handlers != null) handlers.remove(Map.entry(form, componentName));
  }

  /** Offers the event to each registration until a form takes it; answers whether one did. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Map.Entry<Form, String> handler : new ArrayList<>(registry.getOrDefault(eventName, Set.of())))
      if (handler.getKey().dispatchEvent(component, handler.getValue(), eventName, args)) return true;
    return false;
  }
}
