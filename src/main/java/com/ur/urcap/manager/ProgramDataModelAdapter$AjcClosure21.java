/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * float-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgramDataModelAdapter$AjcClosure21 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure21(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The float is boxed in the Object array, so Conversions.floatValue restores the primitive
      // from index 2 before the static call.
      ProgramDataModelAdapter.set_aroundBody20((ProgramDataModelAdapter)state[0], (String)state[1], Conversions.floatValue(state[2]), (JoinPoint)state[3]);
      return null;
   }
}
