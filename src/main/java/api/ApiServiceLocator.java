package api;

import app.work.ServiceLocator;

/**
 * Every getter calls ServiceLocator.create on each call and casts to the asked interface.
 * getRiverApi returns RiverApi, which also carries the report and warning calls.
 */
public final class ApiServiceLocator {

	public static UserApi getUserApi() {
		return (UserApi) ServiceLocator.create(UserApi.class);
	}

	public static ReportDirApi getReportDirApi() {
		return (ReportDirApi) ServiceLocator.create(ReportDirApi.class);
	}

	public static RiverApi getRiverApi() {
		return (RiverApi) ServiceLocator.create(RiverApi.class);
	}

	public static RainApi getRainApi() {
		return (RainApi) ServiceLocator.create(RainApi.class);
	}

	public static MonitorObjectApi getMonitorApi() {
		return (MonitorObjectApi) ServiceLocator.create(MonitorObjectApi.class);
	}

	public static RsvrApi getRsvrApi() {
		return (RsvrApi) ServiceLocator.create(RsvrApi.class);
	}

	public static ReportExportApi getExportApi() {
		return (ReportExportApi) ServiceLocator.create(ReportExportApi.class);
	}

}
