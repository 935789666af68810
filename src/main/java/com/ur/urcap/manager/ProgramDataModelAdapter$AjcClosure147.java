/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * long-array set body on proceed.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure147 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure147(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 2 is cast directly to long[]; the args parameter is ignored and null returned.
      ProgramDataModelAdapter.set_aroundBody146((ProgramDataModelAdapter)state[0], (String)state[1], (long[])state[2], (JoinPoint)state[3]);
      return null;
   }
}
