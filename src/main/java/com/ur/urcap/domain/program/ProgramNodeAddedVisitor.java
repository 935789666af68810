/*
 * Each visited waypoint goes through a fixed order against the shared naming service: deregister,
 * an optional rename from a default base, register, then pose repair. Only visits to waypoints are
 * handled here.
 */
package com.ur.urcap.domain.program;

import com.ur.domain.services.NamingService;
import com.ur.i18n.CommandNamesResource;
import com.ur.urcap.api.domain.program.nodes.builtin.WaypointNode;
import com.ur.urcap.api.domain.program.structure.ProgramNodeVisitor;

import gui.tools.LanguagePack;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs on nodes added to the program. It gives waypoints that still carry a default name a unique
 * name, registers each waypoint's name and fills in a missing feature pose.
 */
@Singleton
public class ProgramNodeAddedVisitor extends ProgramNodeVisitor {
    /**
     * Resolved once when the class loads; its via and end names serve both as default-name tests
     * and as bases for new unique names.
     */
    private static final CommandNamesResource COMMAND_RESOURCE = LanguagePack.getCommandNamesResource();
    private NamingService namingService;

    @Inject
    public ProgramNodeAddedVisitor(NamingService namingService) {
        this.namingService = namingService;
    }

    @Override
    public void visit(WaypointNode programNode, int index, int depth) {
        // Requires the API waypoint to be a ProgramNodeImpl wrapping the GUI waypoint; the casts
        // fail otherwise.
        gui.program.position.WaypointNode waypointNode = (gui.program.position.WaypointNode) ((ProgramNodeImpl) programNode).getRealProgramNode();
        // The waypoint's own name does not count against it; it is registered again below.
        this.namingService.deregisterNamedEntity(waypointNode);
        // At most one branch runs, and a name matching none of the three defaults is kept and only
        // registered again. For example, a waypoint still named DEFAULT_NAME gets whatever unique
        // name makeUniqueName derives from that base.
        if (isDefaultWaypointName(waypointNode)) {
            waypointNode.setName(this.namingService.makeUniqueName(gui.program.position.WaypointNode.class, gui.program.position.WaypointNode.DEFAULT_NAME));
        } else if (isDefaultCircularViaName(waypointNode)) {
            waypointNode.setName(this.namingService.makeUniqueName(gui.program.position.WaypointNode.class, COMMAND_RESOURCE.viaPointVariableName()));
        } else if (isDefaultCircularEndName(waypointNode)) {
            waypointNode.setName(this.namingService.makeUniqueName(gui.program.position.WaypointNode.class, COMMAND_RESOURCE.endPointVariableName()));
        }
        this.namingService.registerNamedEntity(waypointNode);
        // Only a missing pose is recalculated; an existing one is left as it is.
        if (waypointNode.getWaypointPoseInFeatureCoordinates() == null) {
            waypointNode.recalculatePoseInFeatureSpace();
        }
    }

    private boolean isDefaultWaypointName(gui.program.position.WaypointNode waypointNode) {
        // Calling equals on the constant makes a null name simply not match.
        return gui.program.position.WaypointNode.DEFAULT_NAME.equals(waypointNode.getName());
    }

    private boolean isDefaultCircularViaName(gui.program.position.WaypointNode waypointNode) {
        return COMMAND_RESOURCE.viaPointVariableName().equals(waypointNode.getName());
    }

    private boolean isDefaultCircularEndName(gui.program.position.WaypointNode waypointNode) {
        return COMMAND_RESOURCE.endPointVariableName().equals(waypointNode.getName());
    }
}
