/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * Time-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Time;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure119 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure119(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts rely on the state order adapter, String, Time, join point fixed when the closure was
      // built; run returns null.
      ProgramDataModelAdapter.set_aroundBody118((ProgramDataModelAdapter)state[0], (String)state[1], (Time)state[2], (JoinPoint)state[3]);
      return null;
   }
}
