/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * Voltage-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Voltage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure131 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure131(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts rely on the state order adapter, String, Voltage, join point set at construction;
      // run returns null.
      ProgramDataModelAdapter.set_aroundBody130((ProgramDataModelAdapter)state[0], (String)state[1], (Voltage)state[2], (JoinPoint)state[3]);
      return null;
   }
}
