/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * double-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgramDataModelAdapter$AjcClosure29 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure29(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Conversions.doubleValue unboxes index 2 for the primitive parameter; args is ignored and
      // null returned.
      ProgramDataModelAdapter.set_aroundBody28((ProgramDataModelAdapter)state[0], (String)state[1], Conversions.doubleValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
