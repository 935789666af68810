/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays one
 * Rotation-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Rotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure105 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure105(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The body is reached only through the state captured at construction, in the order adapter,
      // String, Rotation, join point; the method's args are ignored.
      ProgramDataModelAdapter.set_aroundBody104((ProgramDataModelAdapter)state[0], (String)state[1], (Rotation)state[2], (JoinPoint)state[3]);
      return null;
   }
}
