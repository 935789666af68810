/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * int-array set body on proceed.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure141 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure141(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The int[] needs no unboxing, only a cast from index 2; args is ignored and null returned.
      ProgramDataModelAdapter.set_aroundBody140((ProgramDataModelAdapter)state[0], (String)state[1], (int[])state[2], (JoinPoint)state[3]);
      return null;
   }
}
