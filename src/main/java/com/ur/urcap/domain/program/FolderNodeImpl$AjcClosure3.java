/*
 * Wraps a call to FolderNodeImpl.setName_aroundBody2 as an AspectJ around-closure. The state array
 * holds the node, the name and the join point, in that order.
 */
package com.ur.urcap.domain.program;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FolderNodeImpl$AjcClosure3 extends AroundClosure{

      public FolderNodeImpl$AjcClosure3(Object[] args) {
          super(args);
      }

      public Object run(Object[] args) {
          Object[] state = this.state;
          return FolderNodeImpl.setName_aroundBody2((FolderNodeImpl) state[0],(String) state[1], (JoinPoint) state[2]);
      }
}
