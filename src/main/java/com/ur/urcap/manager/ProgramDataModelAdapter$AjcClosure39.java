/*
 * Holds a captured call's arguments in an AspectJ around-closure state array and replays the
 * JointPositions-valued set body when the advice proceeds.
 */
package com.ur.urcap.manager;

import com.ur.urcap.api.domain.value.jointposition.JointPositions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProgramDataModelAdapter$AjcClosure39 extends AroundClosure {

   public ProgramDataModelAdapter$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      // State indices 0 to 3 hold adapter, String, JointPositions and join point; the args
      // parameter is ignored and null is returned.
      ProgramDataModelAdapter.set_aroundBody38((ProgramDataModelAdapter)state[0], (String)state[1], (JointPositions)state[2], (JoinPoint)state[3]);
      return null;
   }
}
