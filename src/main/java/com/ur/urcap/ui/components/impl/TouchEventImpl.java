/*
 * Holds an immutable touch event: its type, the HTML component it came from, and a position
 * relative to that component, each returned unchanged by a getter.
 */
package com.ur.urcap.ui.components.impl;

import com.ur.urcap.api.ui.component.HTMLComponent;
import com.ur.urcap.api.ui.component.TouchEvent;

public class TouchEventImpl implements TouchEvent {
   private final int relativePosX;
   private final int relativePosY;
   private final TouchEvent.EventType event;
   private final HTMLComponent wrappedComponent;

   /**
    * Argument order (event, component, x, y) differs from field order, so check positional
    * arguments at call sites.
    */
   public TouchEventImpl(TouchEvent.EventType event, HTMLComponent wrappedComponent, int relativePosX, int relativePosY) {
      this.event = event;
      this.wrappedComponent = wrappedComponent;
      this.relativePosX = relativePosX;
      this.relativePosY = relativePosY;
   }

   public TouchEvent.EventType getEventType() {
      return this.event;
   }

   public int getRelativePosX() {
      return this.relativePosX;
   }

   public int getRelativePosY() {
      return this.relativePosY;
   }

   public HTMLComponent getComponent() {
      return this.wrappedComponent;
   }
}
