/*
 * Carries one call-related task request: an ETaskCall kind plus whichever of the call id,
 * destination call id, number, code and wave that task needs. Each constructor fills a different
 * subset of these, and any field it skips stays null until a setter assigns it. Wave can only be
 * given through the constructor, since it has no setter.
 */
package com.obroro.contactboard.libpjsua;

import com.obroro.contactboard.libpjsua.type.ETaskCall;
import com.obroro.contactboard.libpjsua.type.EWave;

public class JTaskManager {

    private Integer idCall;
    private Integer idCallDest;
    private String number;
    private String code;
    private ETaskCall task;
    private EWave wave;

    public JTaskManager() {

    }

    /**
     * Sets number to an empty string instead of leaving it null, so getNumber returns "" for tasks
     * built this way.
     */
    public JTaskManager(ETaskCall eTaskCall) {
        this.task = eTaskCall;
        this.number = "";
    }

    /**
     * This is the only place wave is assigned, so getWave returns null for tasks made by any other
     * constructor.
     */
    public JTaskManager(ETaskCall eTaskCall, EWave eWave) {
        this.task = eTaskCall;
        this.number = "";
        this.wave = eWave;
    }

    /**
     * Leaves number null, unlike the task-only constructors, so callers reading getNumber must
     * handle null here.
     */
    public JTaskManager(Integer idCall, Integer idCallDest, ETaskCall task) {
        this.idCall = idCall;
        this.idCallDest = idCallDest;
        this.task = task;
    }

    public JTaskManager(Integer idCall, String number, ETaskCall task) {
        this.idCall = idCall;
        this.number = number;
        this.task = task;
    }

    public JTaskManager(String code, String number, ETaskCall task) {
        this.code = code;
        this.number = number;
        this.task = task;
    }

    public JTaskManager(String number, ETaskCall task) {
        this.number = number;
        this.task = task;
    }

    public JTaskManager(Integer idCall, ETaskCall task) {
        this.idCall = idCall;
        this.task = task;
    }

    public Integer getIdCall() {
        return idCall;
    }

    public void setIdCall(Integer idCall) {
        this.idCall = idCall;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setTask(ETaskCall task) {
        this.task = task;
    }

    public ETaskCall getTask() {
        return task;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public Integer getIdCallDest() {
        return idCallDest;
    }

    public void setIdCallDest(Integer idCallDest) {
        this.idCallDest = idCallDest;
    }

    public EWave getWave() {
        return wave;
    }
}
