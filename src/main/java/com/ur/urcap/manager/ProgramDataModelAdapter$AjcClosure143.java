/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * int-array set body on proceed.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure143 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure143(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts assume state order adapter, String, int array, join point; run yields null after the
      // body runs.
      ProgramDataModelAdapter.set_aroundBody142((ProgramDataModelAdapter)state[0], (String)state[1], (int[])state[2], (JoinPoint)state[3]);
      return null;
   }
}
