package com.obroro.contactboard.update.service;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.JConfigSetup;
import com.obroro.contactboard.update.view.JUpdateDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.apache.commons.io.FileUtils;

public class JUpdateService {

	private String pathVersionServerObroro = "";
	private String pathJarServerObroro = "";
	
	private String pathVersionUserDir = "";
	private String pathTemporaryJarUserDir = "";
	private String pathJarUserDir = "";
	
	private String pathJarInstalationDir = "";
	private String pathVersionInstalationDir = "";
	
	private String moduleName = "";	
	private String moduleExtension = "";
	
	public void start(String moduleName, String versionName, String moduleExtension) {		
		
		this.moduleName = moduleName;		
		this.moduleExtension = moduleExtension;
				
		String pathUserDir = JConfigProperties.getInstance().getHomeDir();
		String pathServerObroro = JConfigSetup.getInstance().readConfig();
		String pathInstalationDir = JConfigSetup.getPathInstalation();	
		
		pathUserDir += File.separator;
		
		this.pathVersionServerObroro = pathServerObroro + versionName;		
		this.pathVersionUserDir = pathUserDir + versionName;
		this.pathVersionInstalationDir = pathInstalationDir + versionName;
		
		this.pathJarServerObroro = pathServerObroro + moduleName + ".tmp";		
		this.pathTemporaryJarUserDir = pathUserDir + moduleName + ".tmp";
		this.pathJarUserDir = pathUserDir + moduleName + moduleExtension;
		
		this.pathJarInstalationDir = pathInstalationDir + moduleName + moduleExtension;
		
		System.out.println("---------------------------------------------------------------------");
		System.out.println("---- Verificando Atualização do módulo " + moduleName.toUpperCase() + moduleExtension.toUpperCase() + " ----");
		System.out.println("---------------------------------------------------------------------");
		
		// atualiza jar da pasta de instalação.
		updateWithInstalationDir();
		
		// atualiza via servidor de atualização.
		updateWithServerObroro();		
		
		System.out.println("---------------------------------------------------------------------\n");
	}
	
	/**
	 * Downloads the module and its version file from the update server when a
	 * newer version is available.
	 */
	private void updateWithServerObroro() {

		if (hasOnlineNewVersion()) {

			JUpdateDialog.getInstance().display(moduleName + moduleExtension);
			if (download(pathJarServerObroro, pathTemporaryJarUserDir)) {
				renameTmpToJar();

				if (!new File(pathTemporaryJarUserDir).exists()) {
					download(pathVersionServerObroro, pathVersionUserDir);	
				}

				System.out.println("---- Feito atualizacao pelo servidor Norvexa");
			}

			JUpdateDialog.getInstance().disposes();
		}

	}	

	/**
	 * Copies the module and its version file from the installation folder to the
	 * user folder when missing there or older.
	 */
	private void updateWithInstalationDir() {
		
		File fileUserDir = new File(pathJarUserDir);
		File fileInstalationDir = new File(pathJarInstalationDir);
		
		File fileVersionUserDir = new File(pathVersionUserDir);
		File fileVersionInstalationDir = new File(pathVersionInstalationDir);
		
		// Verifica se o módulo existe na pasta do usuário e copia da pasta de instalação
		if(!fileUserDir.isFile() && fileInstalationDir.isFile()) {
			try {
				FileUtils.copyFile(fileInstalationDir, fileUserDir);				
				System.out.println("---- Copiado modulo da pasta de instalacao");
			} 
			catch (IOException e) {}
			
			// copia a versão
			try {
				FileUtils.copyFile(fileVersionInstalationDir, fileVersionUserDir);				
				System.out.println("---- Copiado arquivo de versao da pasta de instalacao");
			} 
			catch (IOException e) {}
		}

		// verifica se o arquivo de versão não existe na pasta do usuário e copia da pasta de instalação.
		if(!fileVersionUserDir.isFile()) { 
			if(fileVersionInstalationDir.isFile()) {
				try {
					FileUtils.copyFile(fileVersionInstalationDir, fileVersionUserDir);			
					System.out.println("---- Copiado arquivo de versao da pasta de instalacao");
				} 
				catch (IOException e) {}
				
			}			
		}
		
		
		// recupera a versão na pasta de instalação
		String versionInstalationDir = "0";		
		if (fileVersionInstalationDir.isFile()) {
			try (BufferedReader br = new BufferedReader(new FileReader(fileVersionInstalationDir))) {
				String line;
				if ((line = br.readLine()) != null) {
					versionInstalationDir = line;
				}
			} 
			catch (IOException e) {
			}
		}				
		
		// recupera a versão na pasta do usuário
		String versionUserDir = "0";
		if (fileVersionUserDir.isFile()) {
			try (BufferedReader br = new BufferedReader(new FileReader(fileVersionUserDir))) {
				String line;
				if ((line = br.readLine()) != null) {
					versionUserDir = line;
				}
			} 
			catch (IOException e) {
			}
		}
		
		// compara as duas versões
		System.out.println("-----------------------------------------");
		System.out.println("---- Versao Instalada     - " + versionInstalationDir);
		System.out.println("---- Versao Pasta Usuario - " + versionUserDir);
		if (isNewer(versionInstalationDir, versionUserDir)) {
			
			try {
				FileUtils.copyFile(fileInstalationDir, fileUserDir);				
			} 
			catch (IOException e) {
				return;
			}
			
			try {
				FileUtils.copyFile(fileVersionInstalationDir, fileVersionUserDir);				
			} 
			catch (IOException e) {}			
			
			System.out.println("---- Feito atualizacao pela pasta de instalacao");
		}		
	}
	
	/**
	 * Checks if there is a new version of the file online. Returns true if there
	 * is, returns false if there isn't or if there is an error. If returns false
	 * this doesn't exclude the possibility of the file not beeing there or the
	 * download requesting for credentials (any problem with server in other words).
	 * 
	 * @return True if there's a new version, false if there isn't, and if there is
	 *         any error.
	 */
	private boolean hasOnlineNewVersion() {
		try {
			URL url = new URL(pathVersionServerObroro);
			String serverLine = "";			
			String versionServerObroro = "";

			try (BufferedReader read = new BufferedReader(new InputStreamReader(url.openStream()))) {
				if ((serverLine = read.readLine()) != null) {
					versionServerObroro = serverLine;
				}
			}
			
			String versionUserDir = "0";
			File fileVersionUserDir = new File(pathVersionUserDir);
			if (fileVersionUserDir.isFile()) {

				try (BufferedReader br = new BufferedReader(new FileReader(fileVersionUserDir))) {

					String line;
					if ((line = br.readLine()) != null) {
						versionUserDir = line;
					}

				} 
				catch (IOException e) {
				}

			}
			
			System.out.println("-----------------------------------------");
			System.out.println("---- Versao Servidor      - " + versionServerObroro);
			System.out.println("---- Versao Local         - " + versionUserDir);
			
			if (!isNewer(versionServerObroro, versionUserDir)) {
				return false;
			}			
		} 
		catch (Exception ex) {

			System.out.println("*** Erro na verificação de versão ***");
			System.out.println(ex);

			return false;
		}

		return true;
	}	

	private boolean download(String sourceURL, String targetDirectory) {

		System.out.println("Baixando " + sourceURL);

		try {
			FileUtils.copyURLToFile(new URL(sourceURL), new File(targetDirectory));
			return true;
		} 
		catch (Exception ex) {

			System.out.println("*** Erro no download ***");
			System.out.println(ex);

		}

		return false;
	}

	private boolean isNewer(String versionA, String versionB) {
		try {
			return Integer.valueOf(versionA.trim()) > Integer.valueOf(versionB.trim());
		} 
		catch (NumberFormatException e) {
			return false;
		}
	}

	private void renameTmpToJar() {

		File local = new File(pathJarUserDir);

		if (local.isFile()) {
			local.delete();
		}

		File tmp = new File(pathTemporaryJarUserDir);
		tmp.renameTo(new File(pathJarUserDir));
	}	
}
