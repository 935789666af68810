/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * Voltage-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Voltage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure129 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure129(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State indices 0 to 3 hold adapter, String, Voltage and join point; the args parameter is
      // ignored and null returned.
      ProgramDataModelAdapter.set_aroundBody128((ProgramDataModelAdapter)state[0], (String)state[1], (Voltage)state[2], (JoinPoint)state[3]);
      return null;
   }
}
