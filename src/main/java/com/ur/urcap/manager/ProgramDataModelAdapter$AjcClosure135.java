/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * boolean-array set body on proceed.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure135 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure135(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Index 2 is cast straight to boolean[] since arrays are already objects; args is ignored
      // and null returned.
      ProgramDataModelAdapter.set_aroundBody134((ProgramDataModelAdapter)state[0], (String)state[1], (boolean[])state[2], (JoinPoint)state[3]);
      return null;
   }
}
