/*
 * Holds one user's board settings: text codes, numeric type selectors, boolean display toggles,
 * and lists of shortcuts and routes. The constructor fills every scalar field with a default, so a
 * freshly built object is usable before any setter runs. The two lists stay null until they are
 * assigned. All fields are boxed types and every setter accepts null as given, so code that
 * unboxes a getter result must first make sure the value was not cleared.
 */
package com.obroro.contactboard.commons.entity;

import java.util.List;

public class JPreferences {

	private String keyboard;

	private String language;

	/**
	 * Stored as a String so that its default of "##", made of symbol characters, is kept exactly
	 * as written.
	 */
	private String codigoTransferenciaDireta;

	/**
	 * Defaults to "*2"; the leading symbol is why this value is text rather than a number.
	 */
	private String codigoTransferenciaAssistida;

	private String queueShow;

	/**
	 * The Integer selectors below hold only the numbers the constructor assigns, for example 1
	 * here and 3 for typeRoute. No range is checked by this class, so any integer, or null, can be
	 * stored through the setters.
	 */
	private Integer ringType;

	private Integer callingType;

	private Integer exibirNotificacaoChamada;

	private Integer qtdeMultiCalls;

	private Integer tempoParadaProdutiva;

	private Integer typeDtmf;

	private Integer typeRoute;

	/**
	 * Of the eleven Boolean toggles, seven start true. answerCallAutomatic, mostrarListaContatos,
	 * traduzirNomePhonebook and useAgentCallCenter start false.
	 */
	private Boolean captureKeyFocus;

	private Boolean answerCallAutomatic;

	private Boolean mostrarAtalhos;

	private Boolean mostrarMaisDiscados;

	private Boolean mostrarListaContatos;

	private Boolean mostrarImagemFundoIm;

	private Boolean mostrarFila;

	private Boolean exibirTelaPrincipalChamada;

	private Boolean showContactPhoto;
	
	private Boolean traduzirNomePhonebook;
	
	private Boolean useAgentCallCenter;

	/**
	 * Not initialised by the constructor, so getListShortcut returns null until setListShortcut is
	 * called. The setter keeps the caller's list reference as it is.
	 */
	private List<JShortcutEntity> listShortcut;

	/**
	 * Like listShortcut, this stays null until setListRoute supplies a list, and the caller's
	 * reference is stored directly.
	 */
	private List<JRouteEntity> listRoute;

	/**
	 * Sets a default for every field except the two lists. language starts as "pt_BR", and the
	 * counters exibirNotificacaoChamada, qtdeMultiCalls, tempoParadaProdutiva and typeDtmf start
	 * at 0.
	 */
	public JPreferences() {
		this.keyboard = "";
		this.language = "pt_BR";
		this.codigoTransferenciaDireta = "##";
		this.codigoTransferenciaAssistida = "*2";
		this.queueShow = "";
		this.ringType = 1;
		this.callingType = 1;
		this.exibirNotificacaoChamada = 0;
		this.qtdeMultiCalls = 0;
		this.tempoParadaProdutiva = 0;
		this.typeDtmf = 0;
		this.typeRoute = 3;
		this.captureKeyFocus = true;
		this.answerCallAutomatic = false;
		this.mostrarAtalhos = true;
		this.mostrarMaisDiscados = true;
		this.mostrarListaContatos = false;
		
		this.mostrarImagemFundoIm = true;
		this.mostrarFila = true;
		this.exibirTelaPrincipalChamada = true;
		this.showContactPhoto = true;
		this.traduzirNomePhonebook = false;
		this.useAgentCallCenter = false;
	}

	public Boolean getMostrarImagemFundoIm() {
		return mostrarImagemFundoIm;
	}

	public void setMostrarImagemFundoIm(Boolean mostrarImagemFundoIm) {
		this.mostrarImagemFundoIm = mostrarImagemFundoIm;
	}

	public Boolean getCaptureKeyFocus() {
		return captureKeyFocus;
	}

	public void setCaptureKeyFocus(Boolean captureKeyFocus) {
		this.captureKeyFocus = captureKeyFocus;
	}

	public Integer getRingType() {
		return ringType;
	}

	public void setRingType(Integer ringType) {
		this.ringType = ringType;
	}

	public Integer getCallingType() {
		return callingType;
	}

	public void setCallingType(Integer callingType) {
		this.callingType = callingType;
	}

	public String getKeyboard() {
		return keyboard;
	}

	public void setKeyboard(String keyboard) {
		this.keyboard = keyboard;
	}

	public Boolean getAnswerCallAutomatic() {
		return answerCallAutomatic;
	}

	public void setAnswerCallAutomatic(Boolean answerCallAutomatic) {
		this.answerCallAutomatic = answerCallAutomatic;
	}

	public Boolean getMostrarAtalhos() {
		return mostrarAtalhos;
	}

	public void setMostrarAtalhos(Boolean mostrarAtalhos) {
		this.mostrarAtalhos = mostrarAtalhos;
	}

	public Boolean getMostrarMaisDiscados() {
		return mostrarMaisDiscados;
	}

	public void setMostrarMaisDiscados(Boolean mostrarMaisDiscados) {
		this.mostrarMaisDiscados = mostrarMaisDiscados;
	}

	public Boolean getMostrarFila() {
		return mostrarFila;
	}

	public void setMostrarFila(Boolean mostrarFila) {
		this.mostrarFila = mostrarFila;
	}

	public Boolean getExibirTelaPrincipalChamada() {
		return exibirTelaPrincipalChamada;
	}

	public void setExibirTelaPrincipalChamada(Boolean exibirTelaPrincipalChamada) {
		this.exibirTelaPrincipalChamada = exibirTelaPrincipalChamada;
	}

	public Integer getExibirNotificacaoChamada() {
		return exibirNotificacaoChamada;
	}

	public void setExibirNotificacaoChamada(Integer exibirNotificacaoChamada) {
		this.exibirNotificacaoChamada = exibirNotificacaoChamada;
	}

	/**
	 * Returns the stored list itself, so any element added through the result changes this
	 * object's shortcuts.
	 */
	public List<JShortcutEntity> getListShortcut() {
		return listShortcut;
	}

	public void setListShortcut(List<JShortcutEntity> listShortcut) {
		this.listShortcut = listShortcut;
	}

	public List<JRouteEntity> getListRoute() {
		return listRoute;
	}

	public void setListRoute(List<JRouteEntity> listRoute) {
		this.listRoute = listRoute;
	}

	public Integer getQtdeMultiCalls() {
		return qtdeMultiCalls;
	}

	public void setQtdeMultiCalls(Integer qtdeMultiCalls) {
		this.qtdeMultiCalls = qtdeMultiCalls;
	}

	public Integer getTempoParadaProdutiva() {
		return tempoParadaProdutiva;
	}

	public void setTempoParadaProdutiva(Integer tempoParadaProdutiva) {
		this.tempoParadaProdutiva = tempoParadaProdutiva;
	}

	public Integer getTypeDtmf() {
		return typeDtmf;
	}

	public void setTypeDtmf(Integer typeDtmf) {
		this.typeDtmf = typeDtmf;
	}

	public Boolean getMostrarListaContatos() {
		return mostrarListaContatos;
	}

	public void setMostrarListaContatos(Boolean mostrarListaContatos) {
		this.mostrarListaContatos = mostrarListaContatos;
	}

	public Integer getTypeRoute() {
		return typeRoute;
	}

	public void setTypeRoute(Integer typeRoute) {
		this.typeRoute = typeRoute;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getCodigoTransferenciaDireta() {
		return codigoTransferenciaDireta;
	}

	public void setCodigoTransferenciaDireta(String codigoTransferenciaDireta) {
		this.codigoTransferenciaDireta = codigoTransferenciaDireta;
	}

	public String getCodigoTransferenciaAssistida() {
		return codigoTransferenciaAssistida;
	}

	public void setCodigoTransferenciaAssistida(String codigoTransferenciaAssistida) {
		this.codigoTransferenciaAssistida = codigoTransferenciaAssistida;
	}

	public Boolean getShowContactPhoto() {
		return showContactPhoto;
	}

	public void setShowContactPhoto(Boolean showContactPhoto) {
		this.showContactPhoto = showContactPhoto;
	}

	public String getQueueShow() {
		return queueShow;
	}

	public void setQueueShow(String queueShow) {
		this.queueShow = queueShow;
	}

	public Boolean getTraduzirNomePhonebook() {
		return traduzirNomePhonebook;
	}

	public void setTraduzirNomePhonebook(Boolean traduzirNomePhonebook) {
		this.traduzirNomePhonebook = traduzirNomePhonebook;
	}
	
	public Boolean getUseAgentCallCenter() {
		return useAgentCallCenter;
	}

	public void setUseAgentCallCenter(Boolean useAgentCallCenter) {
		this.useAgentCallCenter = useAgentCallCenter;
	}
	
}
