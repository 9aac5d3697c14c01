/*
 * Builds objective IDs that do not clash with the IDs already held by one Objectives set. Each
 * call scans that set's current objectives, and the ID list variant also scans the supplied IDs.
 * The result is the bare prefix or the prefix plus an underscore and a number. isUnique checks a
 * proposed ID against the same set.
 */
package com.melsavel.model.sequencing;

import com.melsavel.model.IIdProvider;

import java.util.List;

public final class ObjectiveIdGenerator implements IIdProvider {

    /**
     * The set is read again on every call, so IDs reflect objectives added or removed after
     * construction.
     */
    private Objectives objectives;

    public ObjectiveIdGenerator(Objectives objectives) {
        this.objectives = objectives;
    }

    @Override
    public final String generateId(String prefix) {
        // Example: with objectives "obj" and "obj_3", max becomes 4 and the result is "obj_4".
        // With no match it stays 0 and the bare prefix is returned.
        int max = findMaxSuffix(prefix);
        if (max == 0) {
            return prefix;
        } else {
            return prefix + "_" + max;
        }
    }

    @Override
    public final String generateId(String prefix, List<String> exclude) {
        // IDs in the list are counted as if they were objectives already in the set.
        return generateIdAvoiding(prefix, exclude.toArray(new String[exclude.size()]));
    }

    private String generateIdAvoiding(String prefix, String... exclude) {
        int max = findMaxSuffix(prefix);
        for (String otherId : exclude) {
            max = updateMaxSuffix(otherId, prefix, max);
        }
        if (max == 0) {
            return prefix;
        } else {
            return prefix + "_" + max;
        }
    }

    private int findMaxSuffix(String prefix) {
        int max = 0;
        for (Objective current : objectives.getObjectives()) {
            if (current.getObjectiveId() != null) {
                max = updateMaxSuffix(current.getObjectiveId(), prefix, max);
            }
        }
        return max;
    }

    private static int updateMaxSuffix(String otherId, String prefix, int max) {
        // An exact match only lifts max from 0 to 1. Any later match already leaves max at 1 or
        // more, so the bare prefix is never handed out twice.
        if (max == 0 && otherId.equals(prefix)) {
            max = 1;
        } else {
            if (otherId.startsWith(prefix + "_")) {
                try {
                    String suffix = otherId.substring(prefix.length() + 1);
                    int num = Integer.parseInt(suffix);
                    if (num + 1 > max) {
                        max = num + 1;
                    }
                } catch (Exception e) {
                }
            }
        }
        return max;
    }

    @Override
    public final boolean isUnique(Object object, String newId) {
        for (Objective objective : objectives.getObjectives()) {
            // The identity check skips the object being renamed, so keeping its own current ID
            // still counts as unique.
            if (objective != object && objective.getObjectiveId() != null && objective.getObjectiveId().equals(newId)) {
                return false;
            }
        }
        return true;
    }
}
