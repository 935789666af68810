/*
 * Holds a captured call's arguments in an AspectJ around-closure and replays the remove body for
 * one String, passing its boolean result back.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ProgramDataModelAdapter$AjcClosure171 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure171(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Unlike the set closures, state has only three entries, and the boolean result is boxed by
      // Conversions.booleanObject so run can return it as an Object.
      return Conversions.booleanObject(ProgramDataModelAdapter.remove_aroundBody170((ProgramDataModelAdapter)state[0], (String)state[1], (JoinPoint)state[2]));
   }
}
