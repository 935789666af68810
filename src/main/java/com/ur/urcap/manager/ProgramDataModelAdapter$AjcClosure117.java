/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * Time-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Time;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure117 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure117(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State indices 0 to 3 hold adapter, String, Time and join point; the args parameter goes
      // unused and null is returned to the caller.
      ProgramDataModelAdapter.set_aroundBody116((ProgramDataModelAdapter)state[0], (String)state[1], (Time)state[2], (JoinPoint)state[3]);
      return null;
   }
}
