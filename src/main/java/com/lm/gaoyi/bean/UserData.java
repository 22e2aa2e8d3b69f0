/*
 * Holds the parsed reply body as plain fields with getters; nothing is computed, checked or
 * cross-linked. A key the reply omits leaves its field at the Java default: null for String, list
 * and object fields, 0 for int, 0.0 for double and false for boolean, so callers must null-check
 * lists and nested beans before use. The getters hand back the stored objects themselves, so a
 * caller that edits a returned list edits this instance. The nested static classes mirror the
 * nested JSON objects one level at a time, and several of them are reused under more than one key.
 */
package com.lm.gaoyi.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The "data" of a backend reply (UserPost<UserData>, or one element of UserPost<List<UserData>>).
 * Each screen reads only the fields of its own reply; Gson fills fields by their names.
 */
public class UserData {
    /**
     * amount and premium are the only double fields here, so money values with fractions keep
     * their decimals; a missing key gives 0.0, the same as a real zero.
     */
    private double amount;
    /**
     * Each list field is null when the reply leaves the key out and an empty list when it sends
     * []; only the second is safe to iterate without a check.
     */
    private List<AreaCategoryListBean> areaCategoryList;
    /**
     * Text fields keep whatever string the reply sends; a missing key and a JSON null both leave
     * null here, so display them through a null-safe path.
     */
    private String areaName;
    /**
     * Options arrive as id-and-name pairs in reply order, and that order is the order a screen
     * receives them in.
     */
    private List<ArrivalCategoryBean> arrivalCategory;
    /**
     * An int, so a missing key yields 0, which looks the same as an id of 0.
     */
    private int arrivalCategoryId;
    private String bank;
    private String capacity;
    private String cardNo;
    /**
     * cardid and cardtype keep the key spelling exactly; name matching is case-sensitive, so only
     * keys spelled this way fill them, and cardNo is a separate key.
     */
    private String cardid;
    private String cardtype;
    /**
     * Chapters in reply order; each chapter holds its own subsection list, which may itself be
     * null.
     */
    private List<CatalogueListBean> catalogueList;
    /**
     * cateStatus is held as text while checkStatus below is an int, so compare each with a value
     * of its own type; "1" and 1 never match across them.
     */
    private String cateStatus;
    /**
     * An int id; CourseListBean and several other nested beans keep their ids as String, so
     * comparing ids across beans needs a conversion.
     */
    private int categoryId;
    /**
     * Each entry carries both picUrl and videoUrl, and either can be null independently of the
     * other.
     */
    private List<CategoryVoNewsBean> categoryVoNews;
    /**
     * Two separate lists from two keys, the log here and the records below; neither is built from
     * the other.
     */
    private List<CertificateLogListEntity> certificateLogList;
    private List<CertificateRecordListBean> certificateRecordList;
    private String certificationThumbImg;
    /**
     * An int status; a missing key reads as 0, so an absent value cannot be told from an explicit
     * zero.
     */
    private int checkStatus;
    /**
     * children and cityList are lists of small id-and-name beans; ChildrenBean adds an icon URL
     * and CityListBean an abbreviation.
     */
    private List<ChildrenBean> children;
    private List<CityListBean> cityList;
    /**
     * classHourBegin, classNumber and classTime are all text, so any number or time inside them
     * must be parsed by the caller.
     */
    private String classHourBegin;
    private String classNumber;
    private String classTime;
    /**
     * collection and isCollections are two different int keys; each stays 0 unless its own key is
     * present.
     */
    private int collection;
    private String comName;
    /**
     * company and companyView share the CompanyBean type but come from different keys, so a reply
     * carrying only one leaves the other null.
     */
    private CompanyBean company;
    /**
     * The element type is CompanyImageList, which holds a single picture despite its name; the
     * surrounding List is the actual list.
     */
    private List<CompanyImageList> companyImageList;
    private CompanyBean companyView;
    private String consigneeName;
    private String content;
    private int contractId;
    /**
     * A list of groups, each with a course name and its own list of collected items; both levels
     * can be null.
     */
    private List<CookbookCollectionsBean> cookbookCollections;
    /**
     * A single object that wraps the list, not a list itself, so reading rows means
     * getCookbookList().getList(), with a null check at each step.
     */
    private CookbookListBean cookbookList;
    /**
     * count is text, so arithmetic on it needs Integer.parseInt or similar, which throws on a null
     * or non-numeric value.
     */
    private String count;
    /**
     * One object, not a list; null when the reply has no such key.
     */
    private CourseCategoryBean courseCategory;
    private List<CourseContentListBean> courseContentList;
    private String courseImage;
    /**
     * The rows here are CourseListBean, whose ids are Strings, unlike the int ids of ChildrenBean.
     */
    private List<CourseListBean> courseList;
    private String courseName;
    private String courseStatus;
    /**
     * Grouped: each entry has category and course names plus a nested videos list, so a flat list
     * of videos needs two loops.
     */
    private List<CourseVideoBean> courseVideo;
    private String coverImage;
    private String detailedAddress;
    /**
     * Holds names only, with no id, unlike the other option lists.
     */
    private List<DimissionCategoryEntity> dimissionCategory;
    private List<EducationCategory> educationCategory;
    /**
     * One education record from this key; educationExperienceList below is filled from its own
     * key, and neither is derived from the other.
     */
    private EducationExperienceBean educationExperience;
    private List<EducationExperienceBean> educationExperienceList;
    private int evaluateNumber;
    private String examImage;
    private List<ExperienceCategory> experienceCategory;
    private String file;
    /**
     * gradeCategory and gradeCategoryId are two lists with the same id-and-name shape but
     * different bean types, so one cannot be assigned to the other.
     */
    private List<GradeCategory> gradeCategory;
    private List<GradeCategoryIdBean> gradeCategoryId;
    private int hits;
    /**
     * Like cityList but with the HotCityListBean element type; both element types are Serializable
     * so they can be passed in an Intent.
     */
    private List<HotCityListBean> hotCityList;
    private String iconUrl;
    /**
     * The top-level id is text while most option beans hold int ids; compare it with equals, not
     * ==.
     */
    private String id;
    private String idCard;
    private String imgUrl;
    private String introInfo;
    private String introVideo;
    private int isCollections;
    /**
     * An int the client can also set through setIvIcon, one of the few fields here that can be
     * changed after parsing.
     */
    private int ivIcon;
    /**
     * Same PositionCollectionsBean type as positionCollections below, filled from its own key.
     */
    private PositionCollectionsBean jobCollections;
    /**
     * jobIntension (a list), jobIntension1 (a single bean) and jobIntensionList (another list) all
     * use JobIntensionListBean but come from three keys, so read the one the reply fills.
     */
    private List<JobIntensionListBean> jobIntension;
    private JobIntensionListBean jobIntension1;
    private List<JobIntensionListBean> jobIntensionList;
    /**
     * A page wrapper with its own pageNumber and list; the top-level pageNumber and list fields
     * are separate keys from these.
     */
    private JobIntensionPageBean jobIntensionPage;
    /**
     * Filled from the key list. JobList carries fields for many kinds of rows, so for any one
     * reply most of them stay unset.
     */
    private List<JobList> list;
    private String material;
    /**
     * One member object; null when the reply carries none, so check it before reading fields such
     * as getId().
     */
    private MemberBean member;
    private String memberId;
    private String name;
    /**
     * The only boolean here; a missing key reads as false, the same as an explicit false.
     */
    private boolean needVerify;
    private String newStatus;
    /**
     * The next course is identified by a String id and name, unlike the int categoryId above.
     */
    private String nextCourseCategoryId;
    private String nextCourseName;
    /**
     * number and pageNumber read 0 when absent; pageNumber here is the top-level key, not the one
     * inside jobIntensionPage.
     */
    private int number;
    private String orderNo;
    private int pageNumber;
    private List<PersonalWorksListBean> personalWorksList;
    /**
     * position and positionView both hold a PositionViewBean from separate keys; one being set
     * says nothing about the other.
     */
    private PositionViewBean position;
    private PositionCollectionsBean positionCollections;
    /**
     * A wrapper object around JobList rows, so callers reach them through
     * getPositionList().getList().
     */
    private PositionListBean positionList;
    private PositionViewBean positionView;
    /**
     * Position names carry a nameCategoryId rather than an id field.
     */
    private List<PositionsBean> positions;
    private double premium;
    private String procedure;
    /**
     * One answer-sheet object holding only an id; questionList below carries the questions and
     * answers.
     */
    private QuestionAnswerBean questionAnswer;
    private List<QuestionListBean> questionList;
    private String remark;
    private String result;
    private String scale;
    private List<ScaleCategoryBean> scaleCategory;
    private String serialNumber;
    private String signOrderUrl;
    private String state;
    /**
     * status, step and type are plain ints with 0 as the absent value; nothing here limits their
     * range.
     */
    private int status;
    private int step;
    private String syllabusImage;
    private String syllabusStatus;
    private String telephone;
    private String tips;
    private String title;
    private String token;
    /**
     * tvItem has a setter, so a screen can put its own text here after parsing.
     */
    private String tvItem;
    private int type;
    private List<TypeCategory> typeCategory;
    /**
     * Plain strings, one per URL; the list holds a null element wherever the reply array has a
     * JSON null.
     */
    private List<String> urlList;
    private VideoBean video;
    /**
     * The element type is VideoCollectionsBeanX, whose nested VideoCollectionsBean is a different
     * class from the one inside CookbookCollectionsBean despite the shared simple name.
     */
    private List<VideoCollectionsBeanX> videoCollections;
    /**
     * A wrapper around a list, like cookbookList, so the rows sit one level down.
     */
    private VideoListBean videoList;
    private String videoStatus;
    /**
     * One work record from its key; workExperienceList below is a separate key.
     */
    private WorkExperienceBean workExperience;
    private List<WorkExperienceBean> workExperienceList;

    public double getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items changes what every
     * later call sees; the same holds for every list getter below.
     */
    public List<AreaCategoryListBean> getAreaCategoryList() {
        return areaCategoryList;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<ArrivalCategoryBean> getArrivalCategory() {
        return arrivalCategory;
    }

    public int getArrivalCategoryId() {
        return arrivalCategoryId;
    }

    public String getBank() {
        return bank;
    }

    public String getCapacity() {
        return capacity;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardid() {
        return cardid;
    }

    public String getCardtype() {
        return cardtype;
    }

    public List<CatalogueListBean> getCatalogueList() {
        return catalogueList;
    }

    public String getCateStatus() {
        return cateStatus;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public List<CategoryVoNewsBean> getCategoryVoNews() {
        return categoryVoNews;
    }

    public List<CertificateLogListEntity> getCertificateLogList() {
        return certificateLogList;
    }

    public List<CertificateRecordListBean> getCertificateRecordList() {
        return certificateRecordList;
    }

    public String getCertificationThumbImg() {
        return certificationThumbImg;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public String getClassHourBegin() {
        return classHourBegin;
    }

    public String getClassNumber() {
        return classNumber;
    }

    public String getClassTime() {
        return classTime;
    }

    public int getCollection() {
        return collection;
    }

    public String getComName() {
        return comName;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public List<CompanyImageList> getCompanyImageList() {
        return companyImageList;
    }

    public CompanyBean getCompanyView() {
        return companyView;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getContent() {
        return content;
    }

    public int getContractId() {
        return contractId;
    }

    public List<CookbookCollectionsBean> getCookbookCollections() {
        return cookbookCollections;
    }

    public CookbookListBean getCookbookList() {
        return cookbookList;
    }

    public String getCount() {
        return count;
    }

    public CourseCategoryBean getCourseCategory() {
        return courseCategory;
    }

    public List<CourseContentListBean> getCourseContentList() {
        return courseContentList;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public List<CourseListBean> getCourseList() {
        return courseList;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseStatus() {
        return courseStatus;
    }

    public List<CourseVideoBean> getCourseVideo() {
        return courseVideo;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public List<DimissionCategoryEntity> getDimissionCategory() {
        return dimissionCategory;
    }

    public List<EducationCategory> getEducationCategory() {
        return educationCategory;
    }

    public EducationExperienceBean getEducationExperience() {
        return educationExperience;
    }

    public List<EducationExperienceBean> getEducationExperienceList() {
        return educationExperienceList;
    }

    public int getEvaluateNumber() {
        return evaluateNumber;
    }

    public String getExamImage() {
        return examImage;
    }

    public List<ExperienceCategory> getExperienceCategory() {
        return experienceCategory;
    }

    public String getFile() {
        return file;
    }

    public List<GradeCategory> getGradeCategory() {
        return gradeCategory;
    }

    public List<GradeCategoryIdBean> getGradeCategoryId() {
        return gradeCategoryId;
    }

    public int getHits() {
        return hits;
    }

    public List<HotCityListBean> getHotCityList() {
        return hotCityList;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroInfo() {
        return introInfo;
    }

    public String getIntroVideo() {
        return introVideo;
    }

    public int getIsCollections() {
        return isCollections;
    }

    public int getIvIcon() {
        return ivIcon;
    }

    /**
     * Overwrites the parsed value; the getter above then returns the new one.
     */
    public void setIvIcon(int ivIcon) {
        this.ivIcon = ivIcon;
    }

    public PositionCollectionsBean getJobCollections() {
        return jobCollections;
    }

    public List<JobIntensionListBean> getJobIntension() {
        return jobIntension;
    }

    public JobIntensionListBean getJobIntension1() {
        return jobIntension1;
    }

    public List<JobIntensionListBean> getJobIntensionList() {
        return jobIntensionList;
    }

    public JobIntensionPageBean getJobIntensionPage() {
        return jobIntensionPage;
    }

    /**
     * Returns the top-level list key; getJobIntensionPage().getList() and
     * getPositionList().getList() are different lists.
     */
    public List<JobList> getList() {
        return list;
    }

    public String getMaterial() {
        return material;
    }

    public MemberBean getMember() {
        return member;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns false both when the reply says false and when it omits the key.
     */
    public boolean isNeedVerify() {
        return needVerify;
    }

    public String getNewStatus() {
        return newStatus;
    }

    public String getNextCourseCategoryId() {
        return nextCourseCategoryId;
    }

    public String getNextCourseName() {
        return nextCourseName;
    }

    public int getNumber() {
        return number;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public List<PersonalWorksListBean> getPersonalWorksList() {
        return personalWorksList;
    }

    public PositionViewBean getPosition() {
        return position;
    }

    public PositionCollectionsBean getPositionCollections() {
        return positionCollections;
    }

    public PositionListBean getPositionList() {
        return positionList;
    }

    public PositionViewBean getPositionView() {
        return positionView;
    }

    public List<PositionsBean> getPositions() {
        return positions;
    }

    public double getPremium() {
        return premium;
    }

    public String getProcedure() {
        return procedure;
    }

    public QuestionAnswerBean getQuestionAnswer() {
        return questionAnswer;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public String getRemark() {
        return remark;
    }

    public String getResult() {
        return result;
    }

    public String getScale() {
        return scale;
    }

    public List<ScaleCategoryBean> getScaleCategory() {
        return scaleCategory;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getSignOrderUrl() {
        return signOrderUrl;
    }

    public String getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public String getSyllabusImage() {
        return syllabusImage;
    }

    public String getSyllabusStatus() {
        return syllabusStatus;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public String getToken() {
        return token;
    }

    public String getTvItem() {
        return tvItem;
    }

    /**
     * The only String setter on the outer class; it replaces any parsed tvItem.
     */
    public void setTvItem(String tvItem) {
        this.tvItem = tvItem;
    }

    public int getType() {
        return type;
    }

    public List<TypeCategory> getTypeCategory() {
        return typeCategory;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public VideoBean getVideo() {
        return video;
    }

    public List<VideoCollectionsBeanX> getVideoCollections() {
        return videoCollections;
    }

    public VideoListBean getVideoList() {
        return videoList;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public WorkExperienceBean getWorkExperience() {
        return workExperience;
    }

    public List<WorkExperienceBean> getWorkExperienceList() {
        return workExperienceList;
    }

    /** Area options (PositionFragment, CompanyFragment, Job_Posted_Activity). */
    public static class AreaCategoryListBean {
        /**
         * One area option; id is numeric while name is the text to show.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Arrival-time options (CompanyFragment filter, Job_Intention_Management_Activity,
     * My_Information_Activity).
     */
    public static class ArrivalCategoryBean {
        /**
         * Same shape as an area option, but the two classes are distinct types, so a list of one
         * cannot be passed where the other is expected.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** A chapter of the question bank with its subsections (ChapterFragment). */
    public static class CatalogueListBean {
        /**
         * name is the chapter title; subsectionList may be null for a chapter that the reply sends
         * without subsections.
         */
        private String name;
        private List<SubsectionListBean> subsectionList;

        public String getName() {
            return name;
        }

        public List<SubsectionListBean> getSubsectionList() {
            return subsectionList;
        }

        public static class SubsectionListBean {
            /**
             * Subsection ids are text, unlike the int ids of the option beans.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /** A new course of a group (Prompt.getSampleNewData, CourseNewActivity). */
    public static class CategoryVoNewsBean {
        /**
         * An int id beside text links; picUrl and videoUrl are filled independently.
         */
        private int id;
        private String name;
        private String picUrl;
        private String videoUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    /** A certification log entry (My_Qualifications_Activity). */
    public static class CertificateLogListEntity {
        /**
         * All five values are text, type included.
         */
        private String id;
        private String certificateRecordId;
        private String memberId;
        private String name;
        private String type;

        public String getId() {
            return id;
        }

        public String getCertificateRecordId() {
            return certificateRecordId;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    /** A certificate (My_Qualifications_Activity, Talent_Details_Activity). */
    public static class CertificateRecordListBean {
        /**
         * status is an int, while createTime is text left in whatever format the reply uses.
         */
        private String id;
        private String createTime;
        private String certificateNumber;
        private int status;
        private String imageUrl;
        private String certificateName;
        private String memberId;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCertificateNumber() {
            return certificateNumber;
        }

        public int getStatus() {
            return status;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public String getMemberId() {
            return memberId;
        }
    }

    /** A course of a group (Prompt.getSampleData, HomeActivity). */
    public static class ChildrenBean {
        /**
         * id is an int, unlike CourseListBean's String id.
         */
        private int id;
        private String name;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }

    /** A city; passed to SelectCityActivity in an Intent (Editor_employment_Activity). */
    public static class CityListBean implements Serializable {
        /**
         * Serializable so the bean can go into an Intent extra; its int and String fields need
         * nothing more.
         */
        private int id;
        private String name;
        private String abbreviation;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAbbreviation() {
            return abbreviation;
        }
    }

    /**
     * A company: company (Corporate_Information_Activity, Talent_Details_Activity) and companyView
     * (Company_Details_Activity, Company_Profile_Fragment).
     */
    public static class CompanyBean {
        private String id;
        private String name;
        private String logoImage;
        private String headImage;
        private String scale;
        private int scaleCategoryId;
        private String type;
        private int typeCategoryId;
        private int status;
        private String position;
        private String positionImage;
        private String presentation;
        private String businessLicense;
        private String address;
        /**
         * The area comes both as three names and as three int ids, each read separately; nothing
         * here keeps the names and ids in step.
         */
        private String areaCategoryName1;
        private String areaCategoryName2;
        private String areaCategoryName3;
        private int areaCategoryId1;
        private int areaCategoryId2;
        private int areaCategoryId3;
        /**
         * latitude and longitude are doubles here but Strings in PositionViewBean, so moving a
         * position between the two needs parsing.
         */
        private double latitude;
        private double longitude;
        private String imUsername;
        private String realName;
        /**
         * anonymity and popularity are ints; absent keys read as 0.
         */
        private int anonymity;
        private int popularity;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getScale() {
            return scale;
        }

        public int getScaleCategoryId() {
            return scaleCategoryId;
        }

        public String getType() {
            return type;
        }

        public int getTypeCategoryId() {
            return typeCategoryId;
        }

        public int getStatus() {
            return status;
        }

        public String getPosition() {
            return position;
        }

        public String getPositionImage() {
            return positionImage;
        }

        public String getPresentation() {
            return presentation;
        }

        public String getBusinessLicense() {
            return businessLicense;
        }

        public String getAddress() {
            return address;
        }

        public String getAreaCategoryName1() {
            return areaCategoryName1;
        }

        public String getAreaCategoryName2() {
            return areaCategoryName2;
        }

        public String getAreaCategoryName3() {
            return areaCategoryName3;
        }

        public int getAreaCategoryId1() {
            return areaCategoryId1;
        }

        public int getAreaCategoryId2() {
            return areaCategoryId2;
        }

        public int getAreaCategoryId3() {
            return areaCategoryId3;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getImUsername() {
            return imUsername;
        }

        public String getRealName() {
            return realName;
        }

        public int getAnonymity() {
            return anonymity;
        }

        public int getPopularity() {
            return popularity;
        }
    }

    /** A company picture (Corporate_Information_Activity, Company_Profile_Fragment). */
    public static class CompanyImageList {
        /**
         * One URL per picture; the list holding these comes from getCompanyImageList().
         */
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /** Collected recipes of a course (CookClassFragment). */
    public static class CookbookCollectionsBean {
        /**
         * A course name plus the collected recipes under it; VideoCollectionsBean here is this
         * bean's own nested class, not the one under VideoCollectionsBeanX.
         */
        private String courseCategoryName;
        private List<VideoCollectionsBean> videoCollections;

        public String getCourseCategoryName() {
            return courseCategoryName;
        }

        public List<VideoCollectionsBean> getVideoCollections() {
            return videoCollections;
        }

        public static class VideoCollectionsBean {
            /**
             * All ids are text; id and cookbookId are separate values.
             */
            private String id;
            private String cookbookId;
            private String cookbookName;
            private String cookbookImage;

            public String getId() {
                return id;
            }

            public String getCookbookId() {
                return cookbookId;
            }

            public String getCookbookName() {
                return cookbookName;
            }

            public String getCookbookImage() {
                return cookbookImage;
            }
        }
    }

    /** Recipes of a course (CourseActivity). */
    public static class CookbookListBean {
        /**
         * The only field, so an absent key leaves the wrapper itself non-null but its list null.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Row values are all text, id included.
             */
            private String id;
            private String name;
            private String coverImage;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCoverImage() {
                return coverImage;
            }
        }
    }

    /** The course shown on the course tab (CourseFragment). */
    public static class CourseCategoryBean {
        /**
         * type is an int while name and bannerImage are text.
         */
        private String name;
        private int type;
        private String bannerImage;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getBannerImage() {
            return bannerImage;
        }
    }

    /** An introduction block of the course tab (CourseFragment). */
    public static class CourseContentListBean {
        /**
         * Three text parts of one block; imageUrl is null when the reply sends no picture for it.
         */
        private String name;
        private String introduction;
        private String imageUrl;

        public String getName() {
            return name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /** A course of the course tab (CourseFragment). */
    public static class CourseListBean {
        /**
         * All four values are text, id included.
         */
        private String id;
        private String name;
        private String categoryName;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }

    /** Videos of a course, grouped (VideoActivity, VideoFragment). */
    public static class CourseVideoBean {
        /**
         * categoryName and courseName label the group; videos is the nested list.
         */
        private String categoryName;
        private String courseName;
        private List<VideosBean> videos;

        public String getCategoryName() {
            return categoryName;
        }

        public String getCourseName() {
            return courseName;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public static class VideosBean {
            /**
             * All four values are text; url and coverImage are separate links.
             */
            private String id;
            private String name;
            private String coverImage;
            private String url;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCoverImage() {
                return coverImage;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /** Reason-for-leaving options (Work_Experience_Activity). */
    public static class DimissionCategoryEntity {
        /**
         * The option is known only by its name.
         */
        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Education options (PositionFragment, CompanyFragment, Job_Posted_Activity,
     * Education_Activity).
     */
    public static class EducationCategory {
        /**
         * Numeric id with its display name, the same shape as the other option beans.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * An education record (Education_Activity, My_Qualifications_Activity,
     * Talent_Details_Activity).
     */
    public static class EducationExperienceBean {
        private String id;
        private String createTime;
        private String memberId;
        private String name;
        private String speciality;
        /**
         * education is text and educationCategoryId an int; each is filled from its own key.
         */
        private String education;
        private int educationCategoryId;
        private int status;
        /**
         * startDate and endDate are separate keys from startDate1 and endDate1; all four are text
         * and nothing here keeps them consistent.
         */
        private String startDate;
        private String endDate;
        private String startDate1;
        private String endDate1;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getName() {
            return name;
        }

        public String getSpeciality() {
            return speciality;
        }

        public String getEducation() {
            return education;
        }

        public int getEducationCategoryId() {
            return educationCategoryId;
        }

        public int getStatus() {
            return status;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getStartDate1() {
            return startDate1;
        }

        public String getEndDate1() {
            return endDate1;
        }
    }

    /** Experience options (PositionFragment, Job_Posted_Activity). */
    public static class ExperienceCategory {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** Grade options (PositionFragment, CompanyFragment, Job_Posted_Activity). */
    public static class GradeCategory {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** Grade options of a job intention (Editor_employment_Activity). */
    public static class GradeCategoryIdBean {
        /**
         * Same shape as GradeCategory but a different class, so the two lists are not
         * interchangeable.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** A hot city; passed to SelectCityActivity in an Intent (Editor_employment_Activity). */
    public static class HotCityListBean implements Serializable {
        /**
         * Serializable for the same reason as CityListBean, but without an abbreviation field.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A job intention (Job_Intention_Management_Activity, Editor_employment_Activity,
     * Talent_Details_Activity, PositionFragment).
     */
    public static class JobIntensionListBean {
        private String id;
        /**
         * Holds two type pairs, type with typeCategoryId and type2 with typeCategoryId2, each a
         * text plus an int id filled separately.
         */
        private String type;
        private int typeCategoryId;
        private String type2;
        private int typeCategoryId2;
        private String grade;
        private int gradeCategoryId;
        /**
         * A range such as 3000 to 5000 arrives as two ints; when both keys are absent both read 0.
         */
        private int minSalary;
        private int maxSalary;
        private String areaName;
        private int areaCategoryId;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public int getTypeCategoryId() {
            return typeCategoryId;
        }

        public String getType2() {
            return type2;
        }

        public int getTypeCategoryId2() {
            return typeCategoryId2;
        }

        public String getGrade() {
            return grade;
        }

        public int getGradeCategoryId() {
            return gradeCategoryId;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public int getMaxSalary() {
            return maxSalary;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getAreaCategoryId() {
            return areaCategoryId;
        }
    }

    /** A page of talents (CompanyFragment). */
    public static class JobIntensionPageBean {
        /**
         * pageNumber and list are read from the wrapper object, separate from the top-level fields
         * of the same names.
         */
        private int pageNumber;
        private List<JobList> list;

        public int getPageNumber() {
            return pageNumber;
        }

        public List<JobList> getList() {
            return list;
        }
    }

    /**
     * A list row: position, company, talent, bursary entry, test, message or order (getList() of
     * many screens).
     */
    public static class JobList {
        /**
         * One class serves every kind of list row, so for any row most fields stay at their
         * defaults and a screen should read only those its reply fills.
         */
        private String id;
        private String name;
        private String title;
        private String type;
        private int status;
        private String createTime;
        private String updateTime;
        /**
         * payType and the other int fields of the row read 0 when absent.
         */
        private int payType;
        private String jobName;
        /**
         * p_name, jobName, position and positionName are four separate keys; the underscore in
         * p_name and job_id is part of the key.
         */
        private String p_name;
        private String position;
        private String positionName;
        /**
         * companyId is text, so compare it with equals.
         */
        private String companyId;
        private String companyName;
        private String logoImage;
        private String scale;
        private String jobs;
        private int jobNumber;
        /**
         * minSalary and maxSalary have setters, so a screen can overwrite the parsed range.
         */
        private int minSalary;
        private int maxSalary;
        private String experience;
        private String grade;
        private int gradeCategoryId;
        private String education;
        private int typeCategoryId;
        private String type2;
        private String areaName;
        private int areaCategoryId;
        private String areaCategoryName1;
        private String areaCategoryName2;
        private String areaCategoryName3;
        private String detailedAddress;
        private String memberId;
        private String job_id;
        private String imUsername;
        private String realName;
        private String memberRealName;
        private String perRealName;
        private String headImage;
        private int anonymity;
        /**
         * sex, age, work, workYear and isWork are ints; workYear is an int here but text in
         * MemberBean.
         */
        private int sex;
        private int age;
        private int work;
        private int workYear;
        private int isWork;
        private String arrivalTime;
        private int checkStatus;
        private int popularity;
        private String personalSpecialty;
        private String capacity;
        private String newmemberId;
        private int consumeType;
        /**
         * money and amount are doubles, while detailContent and detailRemark are text.
         */
        private double money;
        private String detailContent;
        private String detailRemark;
        private String orderNo;
        private double amount;
        private String imageUrl;
        /**
         * questionNumber and doneNumber are two independent ints; progress such as 3 of 10 is read
         * straight from them, and both read 0 when their keys are absent.
         */
        private int questionNumber;
        private int doneNumber;
        private String testingCentreId;
        private String testingCentreName;
        private String subsectionId;
        private String catalogueName;

        public String getId() {
            return id;
        }

        /**
         * Setters exist only for the fields a screen rewrites after parsing; the rest can only be
         * read from outside.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getJobName() {
            return jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName;
        }

        public String getP_name() {
            return p_name;
        }

        public String getPosition() {
            return position;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public String getScale() {
            return scale;
        }

        public String getJobs() {
            return jobs;
        }

        public int getJobNumber() {
            return jobNumber;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public void setMinSalary(int minSalary) {
            this.minSalary = minSalary;
        }

        public int getMaxSalary() {
            return maxSalary;
        }

        public void setMaxSalary(int maxSalary) {
            this.maxSalary = maxSalary;
        }

        public String getExperience() {
            return experience;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public int getGradeCategoryId() {
            return gradeCategoryId;
        }

        public void setGradeCategoryId(int gradeCategoryId) {
            this.gradeCategoryId = gradeCategoryId;
        }

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public int getTypeCategoryId() {
            return typeCategoryId;
        }

        public void setTypeCategoryId(int typeCategoryId) {
            this.typeCategoryId = typeCategoryId;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public int getAreaCategoryId() {
            return areaCategoryId;
        }

        public void setAreaCategoryId(int areaCategoryId) {
            this.areaCategoryId = areaCategoryId;
        }

        public String getAreaCategoryName1() {
            return areaCategoryName1;
        }

        public String getAreaCategoryName2() {
            return areaCategoryName2;
        }

        public String getAreaCategoryName3() {
            return areaCategoryName3;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getJob_id() {
            return job_id;
        }

        public String getImUsername() {
            return imUsername;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getMemberRealName() {
            return memberRealName;
        }

        public String getPerRealName() {
            return perRealName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public int getAnonymity() {
            return anonymity;
        }

        public void setAnonymity(int anonymity) {
            this.anonymity = anonymity;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getWork() {
            return work;
        }

        public void setWork(int work) {
            this.work = work;
        }

        public int getWorkYear() {
            return workYear;
        }

        public int getIsWork() {
            return isWork;
        }

        public void setIsWork(int isWork) {
            this.isWork = isWork;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }

        public int getPopularity() {
            return popularity;
        }

        public void setPopularity(int popularity) {
            this.popularity = popularity;
        }

        public String getPersonalSpecialty() {
            return personalSpecialty;
        }

        public void setPersonalSpecialty(String personalSpecialty) {
            this.personalSpecialty = personalSpecialty;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getNewmemberId() {
            return newmemberId;
        }

        public int getConsumeType() {
            return consumeType;
        }

        public double getMoney() {
            return money;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public String getDetailRemark() {
            return detailRemark;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public double getAmount() {
            return amount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getQuestionNumber() {
            return questionNumber;
        }

        public int getDoneNumber() {
            return doneNumber;
        }

        public String getTestingCentreId() {
            return testingCentreId;
        }

        public String getTestingCentreName() {
            return testingCentreName;
        }

        public String getSubsectionId() {
            return subsectionId;
        }

        public String getCatalogueName() {
            return catalogueName;
        }
    }

    /**
     * The member (login, register, face, MyFragment, My_Information_Activity,
     * Talent_Details_Activity).
     */
    public static class MemberBean {
        private String id;
        /**
         * telphone keeps its key spelling, so only a member key spelled this way fills it.
         */
        private String telphone;
        private String realName;
        private int anonymity;
        private String headImage;
        private int sex;
        private String birthday;
        private int age;
        /**
         * workYear is text here but an int in JobList.
         */
        private String workYear;
        private int work;
        private int isWork;
        private String education;
        private String idCard;
        private String idCardImage;
        /**
         * certification_status is text with an underscore in the key; checkStatus below is a
         * separate int.
         */
        private String certification_status;
        private int checkStatus;
        private String imUsername;
        private String imPassword;
        private String scholarship;
        private int popularity;
        private String contactInformation;
        private int contactOpen;
        private String arrivalTime;
        private int arrivalCategoryId;
        private String detailedAddress;
        private String individualResume;
        private String personalSpecialty;

        public String getId() {
            return id;
        }

        public String getTelphone() {
            return telphone;
        }

        public String getRealName() {
            return realName;
        }

        public int getAnonymity() {
            return anonymity;
        }

        public String getHeadImage() {
            return headImage;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getAge() {
            return age;
        }

        public String getWorkYear() {
            return workYear;
        }

        public int getWork() {
            return work;
        }

        public int getIsWork() {
            return isWork;
        }

        public String getEducation() {
            return education;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getIdCardImage() {
            return idCardImage;
        }

        public String getCertification_status() {
            return certification_status;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public String getImUsername() {
            return imUsername;
        }

        public String getImPassword() {
            return imPassword;
        }

        public String getScholarship() {
            return scholarship;
        }

        public int getPopularity() {
            return popularity;
        }

        public String getContactInformation() {
            return contactInformation;
        }

        public int getContactOpen() {
            return contactOpen;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public int getArrivalCategoryId() {
            return arrivalCategoryId;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getIndividualResume() {
            return individualResume;
        }

        public String getPersonalSpecialty() {
            return personalSpecialty;
        }
    }

    /** A picture of the member's works (My_Information_Activity, Talent_Details_Activity). */
    public static class PersonalWorksListBean {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * The only field, and it has a setter, so a screen can build entries itself.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }

    /** Collected positions and talents (JobFragment). */
    public static class PositionCollectionsBean {
        /**
         * Wrapper around the rows; getList() returns null when the key is absent.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            /**
             * positionId and jobIntensionId are separate ids for the two kinds of row, and
             * positioName keeps its key spelling.
             */
            private String positionId;
            private String positioName;
            private String position;
            private String companyName;
            /**
             * companyStatus and memberAnonymity are ints; setters cover the fields a screen
             * rewrites.
             */
            private int companyStatus;
            private String scale;
            private int minSalary;
            private int maxSalary;
            private String areaCategoryName1;
            private String areaCategoryName2;
            private String areaCategoryName3;
            private String areaName;
            private String experience;
            private String grade;
            private String education;
            private String headImage;
            private String memberRealName;
            private int memberAnonymity;
            private String jobIntensionId;
            private String jobIntensionName;
            private String createTime;
            private int work;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPositionId() {
                return positionId;
            }

            public String getPositioName() {
                return positioName;
            }

            public String getPosition() {
                return position;
            }

            public String getCompanyName() {
                return companyName;
            }

            public int getCompanyStatus() {
                return companyStatus;
            }

            public String getScale() {
                return scale;
            }

            public int getMinSalary() {
                return minSalary;
            }

            public void setMinSalary(int minSalary) {
                this.minSalary = minSalary;
            }

            public int getMaxSalary() {
                return maxSalary;
            }

            public void setMaxSalary(int maxSalary) {
                this.maxSalary = maxSalary;
            }

            public String getAreaCategoryName1() {
                return areaCategoryName1;
            }

            public String getAreaCategoryName2() {
                return areaCategoryName2;
            }

            public String getAreaCategoryName3() {
                return areaCategoryName3;
            }

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public String getExperience() {
                return experience;
            }

            public String getGrade() {
                return grade;
            }

            public String getEducation() {
                return education;
            }

            public void setEducation(String education) {
                this.education = education;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public String getMemberRealName() {
                return memberRealName;
            }

            public void setMemberRealName(String memberRealName) {
                this.memberRealName = memberRealName;
            }

            public int getMemberAnonymity() {
                return memberAnonymity;
            }

            public void setMemberAnonymity(int memberAnonymity) {
                this.memberAnonymity = memberAnonymity;
            }

            public String getJobIntensionId() {
                return jobIntensionId;
            }

            public void setJobIntensionId(String jobIntensionId) {
                this.jobIntensionId = jobIntensionId;
            }

            public String getJobIntensionName() {
                return jobIntensionName;
            }

            public void setJobIntensionName(String jobIntensionName) {
                this.jobIntensionName = jobIntensionName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public int getWork() {
                return work;
            }

            public void setWork(int work) {
                this.work = work;
            }
        }
    }

    /** Positions of a company (Position_Details_Activity, Hot_Positions_Fragment). */
    public static class PositionListBean {
        /**
         * Wrapper whose list holds JobList rows, the same row class as UserData.getList().
         */
        private List<JobList> list;

        public List<JobList> getList() {
            return list;
        }
    }

    /** A position: positionView (Position_Details_Activity) and position (Job_Posted_Activity). */
    public static class PositionViewBean {
        /**
         * Ids are text while the category ids are ints; each name is filled separately from its
         * id.
         */
        private String id;
        private String name;
        private int nameCategoryId;
        private String p_name;
        private String type;
        private int typeCategoryId;
        private String grade;
        private int gradeCategoryId;
        private int minSalary;
        private int maxSalary;
        private String experience;
        private int experienceCategoryId;
        private String education;
        private int educationCategoryId;
        private String qualifications;
        private String workplace;
        private int areaCategoryId1;
        private int areaCategoryId2;
        private int areaCategoryId3;
        private String areaCategoryName1;
        private String areaCategoryName2;
        private String areaCategoryName3;
        private String companyId;
        private String companyName;
        private int companyStatus;
        private String c_address;
        private String scale;
        private String logoImage;
        private String headImage;
        private String memberRealName;
        private int memberAnonymity;
        private String position;
        private String createTime;
        private String updateTime;
        /**
         * latitude and longitude are text here, unlike CompanyBean's doubles, so code that needs
         * numbers must parse them and handle null.
         */
        private String latitude;
        private String longitude;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getNameCategoryId() {
            return nameCategoryId;
        }

        public String getP_name() {
            return p_name;
        }

        public String getType() {
            return type;
        }

        public int getTypeCategoryId() {
            return typeCategoryId;
        }

        public String getGrade() {
            return grade;
        }

        public int getGradeCategoryId() {
            return gradeCategoryId;
        }

        public int getMinSalary() {
            return minSalary;
        }

        public int getMaxSalary() {
            return maxSalary;
        }

        public String getExperience() {
            return experience;
        }

        public int getExperienceCategoryId() {
            return experienceCategoryId;
        }

        public String getEducation() {
            return education;
        }

        public int getEducationCategoryId() {
            return educationCategoryId;
        }

        public String getQualifications() {
            return qualifications;
        }

        public String getWorkplace() {
            return workplace;
        }

        public int getAreaCategoryId1() {
            return areaCategoryId1;
        }

        public int getAreaCategoryId2() {
            return areaCategoryId2;
        }

        public int getAreaCategoryId3() {
            return areaCategoryId3;
        }

        public String getAreaCategoryName1() {
            return areaCategoryName1;
        }

        public String getAreaCategoryName2() {
            return areaCategoryName2;
        }

        public String getAreaCategoryName3() {
            return areaCategoryName3;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public int getCompanyStatus() {
            return companyStatus;
        }

        public String getC_address() {
            return c_address;
        }

        public String getScale() {
            return scale;
        }

        public String getLogoImage() {
            return logoImage;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getMemberRealName() {
            return memberRealName;
        }

        public int getMemberAnonymity() {
            return memberAnonymity;
        }

        public String getPosition() {
            return position;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }

    /** A position name of the company (CompanyFragment). */
    public static class PositionsBean {
        /**
         * Keyed by nameCategoryId, not id.
         */
        private int nameCategoryId;
        private String name;

        public int getNameCategoryId() {
            return nameCategoryId;
        }

        public String getName() {
            return name;
        }
    }

    /** The answer sheet of a test (WriteActivity, WriteFragment). */
    public static class QuestionAnswerBean {
        /**
         * Only an id, which is null when the key is absent.
         */
        private String id;

        public String getId() {
            return id;
        }
    }

    /** A question with its options and the member's answer (WriteActivity, WriteFragment). */
    public static class QuestionListBean {
        /**
         * type and answer belong to this row, with the question itself nested in question and its
         * options in questionOptionsList.
         */
        private int type;
        private String answer;
        private QuestionBean question;
        private List<QuestionOptionsListBean> questionOptionsList;

        public int getType() {
            return type;
        }

        public String getAnswer() {
            return answer;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        public List<QuestionOptionsListBean> getQuestionOptionsList() {
            return questionOptionsList;
        }

        public static class QuestionBean {
            private String id;
            private int type;
            private String name;
            private int difficulty;
            /**
             * rightAnswers and wrongAnswer are text, so comparing a chosen option with them is a
             * string comparison.
             */
            private String rightAnswers;
            private String wrongAnswer;
            private String analysis;
            private String testingCentre;

            public String getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public int getDifficulty() {
                return difficulty;
            }

            public String getRightAnswers() {
                return rightAnswers;
            }

            public String getWrongAnswer() {
                return wrongAnswer;
            }

            public String getAnalysis() {
                return analysis;
            }

            public String getTestingCentre() {
                return testingCentre;
            }
        }

        public static class QuestionOptionsListBean {
            private String name;
            private String content;
            private int num;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public int getNum() {
                return num;
            }

            /**
             * The only setter in the question classes, so num can change after parsing while name
             * and content stay as parsed.
             */
            public void setNum(int num) {
                this.num = num;
            }
        }
    }

    /** Company scale options (CompanyFragment, PositionFragment). */
    public static class ScaleCategoryBean {
        /**
         * Numeric id with display name, like the other option beans.
         */
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** Industry options (CompanyFragment, PositionFragment, Work_Experience_Activity). */
    public static class TypeCategory {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /** The video being played (VideoActivity). */
    public static class VideoBean {
        /**
         * All three values are text.
         */
        private String url;
        private String coverImage;
        private String cookbookId;

        public String getUrl() {
            return url;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCookbookId() {
            return cookbookId;
        }
    }

    /** Collected videos of a course (VideoClassFragment). */
    public static class VideoCollectionsBeanX {
        /**
         * Its nested VideoCollectionsBean holds video ids and names, unlike the recipe version
         * under CookbookCollectionsBean.
         */
        private String courseCategoryName;
        private List<VideoCollectionsBean> videoCollections;

        public String getCourseCategoryName() {
            return courseCategoryName;
        }

        public List<VideoCollectionsBean> getVideoCollections() {
            return videoCollections;
        }

        public static class VideoCollectionsBean {
            /**
             * id and videoId are separate text values.
             */
            private String id;
            private String videoId;
            private String videoName;
            private String videoImage;

            public String getId() {
                return id;
            }

            public String getVideoId() {
                return videoId;
            }

            public String getVideoName() {
                return videoName;
            }

            public String getVideoImage() {
                return videoImage;
            }
        }
    }

    /** Videos of a course (CourseActivity). */
    public static class VideoListBean {
        /**
         * Same wrapper shape as CookbookListBean, with its own ListBean class.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Row values are all text, id included.
             */
            private String id;
            private String name;
            private String coverImage;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCoverImage() {
                return coverImage;
            }
        }
    }

    /**
     * A work record (Work_Experience_Activity, My_Qualifications_Activity,
     * Talent_Details_Activity).
     */
    public static class WorkExperienceBean {
        private String id;
        private String memberId;
        private String companyName;
        private String positionName;
        private String industryName;
        /**
         * salary is text, unlike the int salaries of JobList.
         */
        private String salary;
        /**
         * date and status are ints, while the entry and leaving dates, with their 1 variants, are
         * text.
         */
        private int date;
        private int status;
        private String entryDate;
        private String dimissionDate;
        private String entryDate1;
        private String dimissionDate1;
        private String dimissionReason;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPositionName() {
            return positionName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getSalary() {
            return salary;
        }

        public int getDate() {
            return date;
        }

        public int getStatus() {
            return status;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public String getDimissionDate() {
            return dimissionDate;
        }

        public String getEntryDate1() {
            return entryDate1;
        }

        public String getDimissionDate1() {
            return dimissionDate1;
        }

        public String getDimissionReason() {
            return dimissionReason;
        }
    }
}
