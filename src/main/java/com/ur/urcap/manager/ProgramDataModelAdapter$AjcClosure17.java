/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * long-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgramDataModelAdapter$AjcClosure17 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure17(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.longValue unboxes index 2 into the primitive long the static body expects;
      // args is ignored and null returned.
      ProgramDataModelAdapter.set_aroundBody16((ProgramDataModelAdapter)state[0], (String)state[1], Conversions.longValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
