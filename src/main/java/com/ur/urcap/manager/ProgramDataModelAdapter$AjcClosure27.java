/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * double-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgramDataModelAdapter$AjcClosure27 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure27(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The double is boxed in state, so Conversions.doubleValue restores the primitive from index
      // 2 before the static call.
      ProgramDataModelAdapter.set_aroundBody26((ProgramDataModelAdapter)state[0], (String)state[1], Conversions.doubleValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
