/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * String-valued set body on proceed.
 */
package com.ur.urcap.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure33 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure33(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // Both String casts read indices 1 and 2 in that order; args is ignored and null returned.
      ProgramDataModelAdapter.set_aroundBody32((ProgramDataModelAdapter)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
      return null;
   }
}
