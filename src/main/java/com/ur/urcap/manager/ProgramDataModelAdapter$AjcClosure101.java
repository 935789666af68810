/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the
 * Position-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.Position;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure101 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure101(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // The args parameter goes unused: state holds the adapter, the String, the Position and the
      // join point at indices 0 to 3, and null is returned.
      ProgramDataModelAdapter.set_aroundBody100((ProgramDataModelAdapter)state[0], (String)state[1], (Position)state[2], (JoinPoint)state[3]);
      return null;
   }
}
