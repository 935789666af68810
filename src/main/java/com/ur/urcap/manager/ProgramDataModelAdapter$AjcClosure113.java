/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * Speed-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.simple.Speed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure113 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure113(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Casts assume the state order adapter, String, Speed, join point; run hands back null
      // because the body's result is not passed on.
      ProgramDataModelAdapter.set_aroundBody112((ProgramDataModelAdapter)state[0], (String)state[1], (Speed)state[2], (JoinPoint)state[3]);
      return null;
   }
}
