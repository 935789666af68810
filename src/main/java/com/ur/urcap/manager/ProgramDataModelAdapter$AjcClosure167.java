/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * String-array set body on proceed.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure167 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure167(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State order is adapter, String, String array, join point; null is returned after the body
      // runs.
      ProgramDataModelAdapter.set_aroundBody166((ProgramDataModelAdapter)state[0], (String)state[1], (String[])state[2], (JoinPoint)state[3]);
      return null;
   }
}
