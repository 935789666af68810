/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * Speed-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure111 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure111(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State is read as adapter, String, Speed and join point at indices 0 to 3; the args
      // parameter is ignored and null returned.
      ProgramDataModelAdapter.set_aroundBody110((ProgramDataModelAdapter)state[0], (String)state[1], (Speed)state[2], (JoinPoint)state[3]);
      return null;
   }
}
