/*
 * Returns one fixed SQL statement chosen by the queryId given at construction, so an instance
 * always yields the same text for its store. Ids 0 to 6 act on events, 7 and 8 on SystemIdInfo, 9
 * on tasks, 10 on widgets, 11 and 12 on WorkProgress, and 13 to 27 on workspec. Any other id,
 * negatives included, deletes from worktag.
 */
package com.ralrazo.event.miagenda;

public final class SqlQueryProvider extends KeyedValueSource {
    public final int queryId;

    public SqlQueryProvider(PreferenceStore store, int queryId) {
        super(store);
        this.queryId = queryId;
    }

    @Override
    public final String getSql() {
        switch (queryId) {
            case 0:
                return "UPDATE events SET event_type = 1 WHERE event_type = ?";
            case 1:
                // Placeholders bind in order as import_id, source, id; unlike id 5, this statement
                // only touches rows with type 0.
                return "UPDATE events SET import_id = ?, source = ? WHERE id = ? AND type = 0";
            case 2:
                return "UPDATE events SET repeat_limit = ? WHERE id = ?";
            case 3:
                return "UPDATE events SET repetition_exceptions = ? WHERE id = ?";
            case 4:
                return "UPDATE events SET flags = ? WHERE id = ?";
            case 5:
                return "UPDATE events SET import_id = ? WHERE id = ? AND type = 1";
            case 6:
                return "DELETE FROM events WHERE source = ? AND import_id = ?";
            case 7:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 8:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 9:
                return "DELETE FROM tasks WHERE task_id = ? AND start_ts = ?";
            case 10:
                return "DELETE FROM widgets WHERE widget_id = ?";
            case 11:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 12:
                return "DELETE FROM WorkProgress";
            case 13:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 14:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 15:
                // The literal equals Long.MAX_VALUE. The row changes only when the given
                // generation matches next_schedule_time_override_generation, so a call with an
                // older generation leaves it untouched.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 " +
                        "WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 16:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 17:
                return "UPDATE workspec SET schedule_requested_at=-1 " +
                        "WHERE state NOT IN (2, 3, 5)";
            case 18:
                // Removes rows in states 2, 3 or 5 only when no dependency row lists them as the
                // prerequisite of a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 " +
                        "FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN " +
                        "        (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 19:
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 21:
                return "DELETE FROM workspec WHERE id=?";
            case 22:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 23:
                // The CASE reads the row's old state, because SQL evaluates SET expressions
                // against values from before the update. A row in state 1 gets stop_reason 1, a
                // row in state 0 gets -256, and both end in state 5.
                return "UPDATE workspec SET stop_reason = " +
                        "CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 " +
                        "WHERE id=?";
            case 24:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 25:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 26:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 27:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
