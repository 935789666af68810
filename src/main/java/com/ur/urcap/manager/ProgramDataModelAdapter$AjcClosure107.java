/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the other
 * Rotation-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Rotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure107 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure107(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State is read as adapter, String, Rotation and join point at indices 0 to 3, and run
      // yields null since no body result is passed on.
      ProgramDataModelAdapter.set_aroundBody106((ProgramDataModelAdapter)state[0], (String)state[1], (Rotation)state[2], (JoinPoint)state[3]);
      return null;
   }
}
